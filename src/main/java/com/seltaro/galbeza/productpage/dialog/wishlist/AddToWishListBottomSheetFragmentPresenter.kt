/*
 * Drives a bottom sheet that lets the user put the current product into an existing wishlist, a
 * new one, or the default wishlist. Wishlists are loaded page by page through WishlistManager, and
 * the paging metadata is kept between loads. The default wishlist is kept apart from the
 * selectable list. Create and add calls set the state to Loading, then report Success or Cancelled
 * to the view. A duplicate-name error on creation instead switches the create dialog to its
 * Duplicate state, so the user can retry.
 */
package com.seltaro.galbeza.productpage.dialog.wishlist

import android.util.Log
import app.result.Result
import com.garleno.analytics.features.account.WishlistAddToExistingClickEvent
import com.garleno.analytics.features.account.WishlistCreatePopinPage
import com.garleno.analytics.features.account.WishlistCreationEvent
import com.garleno.analytics.features.account.WishlistCreationMethod
import com.garleno.analytics.features.account.WishlistNewClickEvent
import com.garleno.analytics.features.account.WishlistOverlayPage
import com.garleno.analytics.features.account.WishlistPopinCancelClickEvent
import com.garleno.analytics.features.account.WishlistPopinConfirmClickEvent
import com.garleno.analytics.features.account.WishlistSaveClickEvent
import com.garleno.analytics.features.commerce.ProductAddToWishlistEvent
import analytics.mapping.breadcrumbNames
import analytics.mapping.toProductAnalytics
import com.seltaro.galbeza.search_commons.models.product.Product
import com.seltaro.galbeza.tech.core.extensions.isNotNull
import com.seltaro.galbeza.tech.core.extensions.logTag
import com.seltaro.galbeza.tech.core.extensions.observeOnMainCompletable
import com.seltaro.galbeza.tech.core.extensions.observeOnMainSingle
import com.seltaro.galbeza.tech.core.extensions.subscribeOnMainCompletable
import com.seltaro.galbeza.tech.core.extensions.subscribeOnMainSingle
import com.seltaro.galbeza.tech.core.json.JsonParser
import com.seltaro.galbeza.tech.core.model.commons.Metadata
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager
import com.seltaro.galbeza.tech.httpclient.exceptions.RetrofitException
import com.seltaro.galbeza.tech.httpclient.model.ErrorMessage
import com.seltaro.galbeza.tech_compose.mvp.base.StatefulPresenter
import com.seltaro.galbeza.wishlist.commons.managers.WishlistManager
import com.seltaro.galbeza.wishlist.model.CreateWishListBody
import com.seltaro.galbeza.wishlist.model.WishlistLight
import com.seltaro.galbeza.wishlist.model.WishlistProductRequest
import com.seltaro.galbeza.wishlist.model.WishlistProductRequestSource
import io.reactivex.rxkotlin.addTo
import retrofit2.HttpException

/**
 * Holds the wishlist list, the default wishlist, the API state and the create dialog state in
 * AddToWishlistsState. Every Rx subscription is added to disposables.
 */
internal class AddToWishListBottomSheetFragmentPresenter(
    view: AddToWishListView,
    private val wishlistManager: WishlistManager,
    private val countryConfigManager: CountryConfigManager,
) : StatefulPresenter<AddToWishListView, AddToWishlistsState>(view) {

    /**
     * Metadata from the last wishlist page received. Its next link decides whether a later load
     * fetches the first page again or the following page.
     */
    private var pagingMetadata: Metadata? = null
    /**
     * Set to false at the start of each load, and set to true only when the last response's
     * metaData.next is non-null.
     */
    private var hasNextPage = false
    override fun initialState() = AddToWishlistsState()


    override fun onCreate() {
        super.onCreate()
        // The default-wishlist option is shown or hidden by the country configuration, once per
        // creation.
        reduceState { it.copy(showDefaultWishlist = countryConfigManager.isWishlistDefaultEnabled) }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume. After a first page has filled the list, pagingMetadata is kept, so
        // a later resume appends the next page, or does nothing when there is none.
        loadWishLists()
    }

    /**
     * A lot expands to one request per lot, and a plain product gives one request. Any null
     * request is dropped, so the result can be empty. For example, three lots where one gives null
     * yield two requests.
     */
    fun buildProductRequests(product: Product): List<WishlistProductRequest> {
        val products = mutableListOf<WishlistProductRequest>()

        if (product.isLot) {
            product.lots.orEmpty().forEach { lot ->
                val req = WishlistProductRequest.from(
                    lot,
                    source = WishlistProductRequestSource.PDP
                )
                if (req != null) {
                    products += req
                }
            }
        } else {
            val req = WishlistProductRequest.from(
                product,
                source = WishlistProductRequestSource.PDP
            )
            if (req != null) {
                products += req
            }
        }

        return products
    }

    fun onCancelClicked() {
        // The cancel event is tracked before the dialog is closed.
        trackEvent(WishlistPopinCancelClickEvent())
        hideDialog()
    }

    fun hideDialog() {
        // Setting Initial closes the create dialog without touching the list or the API state.
        reduceState { it.copy(createWishlistDialogState = CreateWishlistDialogState.Initial) }
    }

    fun loadWishLists() {
        hasNextPage = false
        val metadata = pagingMetadata
        // The first page is requested when nothing has been paged yet, or when the list is still
        // empty. An empty list happens, for instance, if every wishlist received so far was the
        // default one.
        if (metadata == null || state.list.isEmpty()) {
            wishlistManager.getWishlists()
                .subscribeOnMainSingle()
                .observeOnMainSingle()
                .subscribe({ wishlistResponse ->
                    reduceState {
                        // Default wishlists are filtered out of the list. The first default one is
                        // stored separately for the save button.
                        it.copy(
                            list = wishlistResponse.wishlists.filterNot { it.isDefault },
                            // set default wishlist info for CTA
                            defaultWishlist = wishlistResponse.wishlists.firstOrNull { it.isDefault }
                        )
                    }
                    // Stores this response's metadata so the next call can follow its next link.
                    pagingMetadata = wishlistResponse.metaData
                    hasNextPage = wishlistResponse.metaData.next.isNotNull()
                }, { throwable ->
                    Log.e(logTag(), "loadWishLists error", throwable)
                })
                .addTo(disposables)
        } else {
            // no further page to load
            val nextPageUrl = metadata.next ?: return
            wishlistManager.getWishlistsByUrl(nextPageUrl)
                .subscribeOnMainSingle()
                .observeOnMainSingle()
                .subscribe({ wishlistResponse ->
                    reduceState {
                        // Appends the new page's non-default wishlists to those already shown.
                        it.copy(
                            list = it.list.plus(wishlistResponse.wishlists.filterNot { it.isDefault }),
                            // set default wishlist info for CTA, keeping the known one when this page lacks it
                            defaultWishlist = wishlistResponse.wishlists.firstOrNull { it.isDefault } ?: it.defaultWishlist
                        )
                    }
                    pagingMetadata = wishlistResponse.metaData
                    hasNextPage = wishlistResponse.metaData.next.isNotNull()
                }, { throwable ->
                    Log.e(logTag(), "loadWishLists error", throwable)
                })
                .addTo(disposables)
        }
    }

    /**
     * A null title means the default wishlist is being created. Both analytics events are sent
     * even if the product turns out to be missing.
     */
    fun createWishlist(title: String?) {
        trackEvent(
            WishlistCreationEvent(
                currentPage = WishlistCreatePopinPage(),
                creationMethod = WishlistCreationMethod.RECOMMENDATION
            )
        )
        trackEvent(WishlistPopinConfirmClickEvent())
        val product = view?.getProduct()
        // Without a product no request is made, and the sheet reports Cancelled.
        if (product == null) {
            view?.publishResult(AddToWishListResult.Cancelled)
            return
        }
        // Loading is set before the request starts. On success the state is not reset here,
        // because the view receives a result instead.
        reduceState { it.copy(apiState = Result.Loading) }
        val products = buildProductRequests(product)

        // The new wishlist is created already holding the product requests. It is flagged as
        // default only when no title was given.
        wishlistManager.createWishlist(CreateWishListBody(title, isDefault = title == null, products))
            .subscribeOnMainCompletable()
            .observeOnMainCompletable()
            .subscribe({
                view?.publishResult(AddToWishListResult.Success(title))
            }, { throwable ->
                if (throwable is RetrofitException) {
                    val cause = throwable.cause
                    val body = throwable.body
                    // The body is parsed before the status check. A body that cannot be parsed
                    // leaves errorMessage null, so the code comparison fails.
                    val errorMessage = JsonParser.default.fromJson(body, ErrorMessage::class.java)
                    // Only an HTTP 400 with a body whose error code matches
                    // ERROR_CODE_DUPLICATE_NAME keeps the sheet open. Any other failure, whether
                    // another code, another status or a non-Retrofit error, publishes Cancelled.
                    if (cause is HttpException && cause.code() == 400 && body != null) {
                        if (ERROR_CODE_DUPLICATE_NAME == errorMessage?.code) {
                            reduceState {
                                // The Duplicate state carries the rejected title so the dialog can
                                // show it again.
                                it.copy(
                                    apiState = Result.Error(""),
                                    createWishlistDialogState = CreateWishlistDialogState.Duplicate(title)
                                )
                            }
                        } else {
                            view?.publishResult(AddToWishListResult.Cancelled)
                        }
                    } else {
                        view?.publishResult(AddToWishListResult.Cancelled)
                    }
                } else {
                    view?.publishResult(AddToWishListResult.Cancelled)
                }
            })
            .addTo(disposables)
    }

    /**
     * With a known default wishlist, the product goes straight into it. Otherwise a default
     * wishlist is created with a null title, containing the product.
     */
    fun saveToWishlist() {
        val wishList = state.defaultWishlist
        if (wishList != null) {
            addProductToWishlist(wishList, removeFromPreviousWishlists = true)
        } else {
            createWishlist(null)
        }
    }

    /**
     * Replaces the wishlist's products with the requests built from the current product, and
     * publishes the wishlist title on success.
     */
    fun addProductToWishlist(
        wishlist: WishlistLight,
        removeFromPreviousWishlists: Boolean = false
    ) {
        val product = view?.getProduct()
        if (product == null) {
            view?.publishResult(AddToWishListResult.Cancelled)
            return
        }
        reduceState { it.copy(apiState = Result.Loading) }
        val products = buildProductRequests(product)

        val productAnalytics = product.toProductAnalytics()
        // This flag changes only the analytics. The default-save path reports the literal "0" with
        // true, while adding to an existing wishlist reports its identifier with false.
        if (removeFromPreviousWishlists) {
            trackEvent(ProductAddToWishlistEvent(productAnalytics, "0", true))
            trackEvent(WishlistSaveClickEvent(product = productAnalytics))
        } else {
            trackEvent(ProductAddToWishlistEvent(productAnalytics, wishlist.identifier, false))
            trackEvent(WishlistAddToExistingClickEvent(product = productAnalytics))
        }

        // The same replaceProducts call is made whichever way the flag is set.
        wishlistManager.replaceProducts(wishlist.identifier, products)
            .subscribeOnMainCompletable()
            .observeOnMainCompletable()
            .subscribe({
                view?.publishResult(AddToWishListResult.Success(wishlist.title))
            }, {
                // Any failure of the replace call is reported as Cancelled, without reading the
                // error.
                view?.publishResult(AddToWishListResult.Cancelled)
            })
            .addTo(disposables)
    }

    fun openCreateDialog() {
        trackScreen2(WishlistCreatePopinPage())

        // Breadcrumbs are null when there is no view or no product, and are passed on to
        // breadcrumbNames as they are.
        val breadcrumbs = view?.getProduct()?.breadcrumbs
        val metadata = breadcrumbs.breadcrumbNames()
        val overlayPage = WishlistOverlayPage(metadata)
        trackEvent(WishlistNewClickEvent(currentPage = overlayPage))
        // The Success dialog state is what opens the create-wishlist dialog. hideDialog returns it
        // to Initial.
        reduceState { it.copy(createWishlistDialogState = CreateWishlistDialogState.Success) }
    }

    companion object {

        /**
         * Compared with the code field of the ErrorMessage parsed from a 400 response body.
         */
        private const val ERROR_CODE_DUPLICATE_NAME = "name-not-available"
    }
}
