/*
 * Drives the wishlist detail screen by loading one wishlist, adding store map and product position
 * data when the current store supports them, and publishing the result as a single
 * WishlistDetailState. The load chain runs in three stages: wishlist detail, then an optional
 * store map, then optional product positions. It ends in a reducer that splits the products into
 * those sold in store or on the website, grouped by vendor, and those sold nowhere. The cart,
 * quantity and delete actions check that apiState is Success, set Loading while their call runs,
 * and either reload through load() or put back the state captured before the call. onResume calls
 * load(), so the screen is rebuilt each time it comes back to the foreground.
 */
package com.seltaro.galbeza.wishlist.details

import android.Manifest
import android.os.Parcelable
import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.model.LatLng
import com.garleno.analytics.AnalyticsPage
import com.garleno.analytics.features.account.WishlistDetailsAddToCartEvent
import com.garleno.analytics.features.account.WishlistDetailsDeleteClickEvent
import com.garleno.analytics.features.account.WishlistDetailsLocateProductClick
import com.garleno.analytics.features.account.WishlistDetailsPage
import com.garleno.analytics.features.account.WishlistDisplayEvent
import com.garleno.analytics.features.account.WishlistEmptyAddClickEvent
import com.garleno.analytics.features.account.WishlistEmptyDetailPage
import com.garleno.analytics.features.account.WishlistProductThumbnailDisplayEvent
import com.garleno.analytics.features.instorexp.StoreInStoreFeatureClick
import com.garleno.analytics.features.instorexp.StoreInStoreFeatureDisplay
import com.garleno.analytics.analytics
import com.garleno.core.di.CustomerMobileSDK
import com.garleno.designsystem.cma.compose.AlertState
import com.garleno.designsystem.cma.compose.CmaLoaderButtonStatus
import com.seltaro.galbeza.search_commons.models.offers.Vendor
import com.seltaro.galbeza.search_commons.models.ui.ProductDescriptionDataUi
import com.seltaro.galbeza.store.activities.productonmap.ProductList
import com.seltaro.galbeza.store.commons.managers.StoreManager
import com.seltaro.galbeza.store.instore.InStoreRepository
import com.seltaro.galbeza.store.model.Store
import com.seltaro.galbeza.tech.core.extensions.isFeatureEnabled
import com.seltaro.galbeza.tech.core.extensions.logTag
import com.seltaro.galbeza.tech.core.extensions.navigateToDirection
import com.seltaro.galbeza.tech.core.extensions.subscribeOnBackgroundCompletable
import com.seltaro.galbeza.tech.core.extensions.subscribeOnBackgroundSingle
import com.seltaro.galbeza.tech.core.extensions.observeOnMainCompletable
import com.seltaro.galbeza.tech.core.extensions.observeOnMainSingle
import com.seltaro.galbeza.tech.core.extensions.subscribeOnMainCompletable
import com.seltaro.galbeza.tech.core.extensions.subscribeOnMainSingle
import com.seltaro.galbeza.tech.core.extensions.vibrate
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager
import com.seltaro.galbeza.tech.navigation.ActivitiesConstant
import com.seltaro.galbeza.tech_compose.mvp.base.StatefulPresenter
import com.seltaro.galbeza.user.commons.managers.CartManager
import com.seltaro.galbeza.user.model.cart.CartContextFeature
import com.seltaro.galbeza.wishlist.commons.managers.WishlistManager
import com.seltaro.galbeza.wishlist.details.compose.BannerState
import com.seltaro.galbeza.wishlist.details.compose.WishlistDetailState
import com.seltaro.galbeza.wishlist.model.ProductWishList
import com.seltaro.galbeza.wishlist.model.WishlistContextFeature
import com.seltaro.galbeza.wishlist.model.WishlistProductRequest
import com.seltaro.galbeza.wishlist.model.WishlistProductRequestSource
import geolocation.GeolocationInfoMapper
import io.reactivex.Single
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import resources.R
import app.result.Result

/**
 * All changes to screen state pass through reduceState. Every Rx subscription is added to
 * disposables, so its lifetime follows the presenter's.
 */
class WishlistDetailFragmentPresenter(
    v: WishlistDetailsView,
    private val context: Context,
    private val wishlistManager: WishlistManager,
    private val storeManager: StoreManager,
    private val cartManager: CartManager,
    private val countryConfigManager: CountryConfigManager,
    private val inStoreManager: InStoreRepository,
) : StatefulPresenter<WishlistDetailsView, WishlistDetailState>(v) {

    /**
     * Runs the lambda with the current state as its receiver, so callers can write copy(...)
     * directly instead of naming the state.
     */
    private fun changeState(change: WishlistDetailState.() -> WishlistDetailState) = reduceState { change() }

    override fun initialState(): WishlistDetailState = WishlistDetailState()
    override val analyticsPage: AnalyticsPage = WishlistDetailsPage()

    /**
     * When getWishlistName returns null, nothing is requested and the state stays as it was. This
     * includes the case where the view is gone.
     */
    private fun load() {
        view?.getWishlistName()?.let { wishlistName ->
            wishlistManager.getWishlistDetail(wishlistName, storeManager.getDefaultStoreId(), WishlistContextFeature.WISHLIST)
                .compose { upstream ->
                    upstream.flatMap { wishDetail ->
                        when (storeManager.getCurrentStore()?.features?.storeMap == true && countryConfigManager.isGeolocationEnabled) {
                            // The store map is fetched only when the current store has the
                            // storeMap feature and geolocation is enabled for the country.
                            // Otherwise the pair carries null, which skips the position lookup in
                            // the next stage.
                            true -> storeManager.getStoreMap(storeManager.getDefaultStoreId()).map {
                                wishDetail to it
                            }
                            else -> Single.just(wishDetail to null)
                        }
                    }
                }
                .compose { upstream ->
                    upstream.flatMap { pair ->
                        val geolocationInfo = pair.second
                        // Without a store map there is nowhere to place products, so positions are
                        // never requested and an empty list is passed on.
                        when (geolocationInfo) {
                            null -> Single.just(WishlistDetailsData(pair.first, listOf(), geolocationInfo))
                            else -> {
                                // Positions are requested only when the current store also has the
                                // productPosition feature. The request sends every product id,
                                // including products that are later filtered out as not sold.
                                when (storeManager.getCurrentStore()?.features?.productPosition == true) {
                                    true -> {
                                        val idList = pair.first.products.map { it.id }
                                        // The result becomes an Observable and only its first
                                        // emission is kept. first(listOf()) yields an empty list
                                        // if the source completes without emitting, so the chain
                                        // still reaches success with no positions.
                                        inStoreManager.getProductsPositions(idList, storeManager.getDefaultStoreId())
                                            .toObservable()
                                            .first(listOf())
                                            .map { WishlistDetailsData(pair.first, it, geolocationInfo) }
                                    }
                                    else -> Single.just(WishlistDetailsData(pair.first, listOf(), geolocationInfo))
                                }
                            }
                        }
                    }
                }
                .subscribeOnMainSingle()
                .observeOnMainSingle()
                .doOnSubscribe {
                    // Loading is set when the subscription starts, so screens driven by apiState
                    // show a loader until success. On error, apiState goes back to Success and the
                    // previous data stays shown.
                    changeState { copy(apiState = Result.Loading) }
                }
                .subscribeBy(
                    onError = {
                        changeState { copy(apiState = Result.Success) }
                        Log.e(logTag(), "An error occured while we try to get wishlist details", it)
                        view?.showAlertTitle(R.string.common_error_oups_message, AlertState.ERROR)
                    },
                    onSuccess = {
                        changeState {
                            // The analytics calls below sit inside the reducer, so they fire
                            // whenever it runs. The empty-page screen is tracked only for a
                            // wishlist with no products. The thumbnail events cover every product,
                            // including those sold nowhere.
                            val wishlist = it.wishlist
                            if (it.wishlist.products.isEmpty()) {
                                trackScreen(WishlistEmptyDetailPage())
                            }
                            trackEvent(WishlistDisplayEvent(wishlist.identifier))
                            wishlist.products.forEach { product ->
                                trackEvent(WishlistProductThumbnailDisplayEvent(product.toAddedProductAnalytics(), wishlist.identifier))
                            }
                            // Keep Products Available in Store or on Website
                            val productsFiltered = it.wishlist.products.filter { product ->
                                product.isAvailableStore() || product.isAvailableWeb()
                            }

                            // Products are keyed by vendor, with null for products that have no
                            // offer. The comparator puts a null flag before false and false before
                            // true, then orders by name. For example, null, own vendor "Zeta" and
                            // third-party "Alpha" come out as null, Zeta, Alpha.
                            val productsMap = productsFiltered.groupBy { product ->
                                product.offer?.vendor
                            }.toSortedMap(
                                compareBy<Vendor?> { vendor -> vendor?.isSoldByAThirdPartyVendor }
                                    .thenBy { vendor -> vendor?.name },
                            )
                            // This is the exact complement of productsFiltered, so each product
                            // falls into exactly one of the two lists.
                            val productsNotSold = wishlist.products.filter { product ->
                                !product.isAvailableStore() && !product.isAvailableWeb()
                            }

                            // Builds a whole new state rather than copying the old one, so every
                            // field is rebuilt from this response. The banner appears only when
                            // the wishlist reports filtered products, and its action asks the view
                            // to refresh. The last flag is true only when the store has both
                            // storeMap and productPosition.
                            WishlistDetailState(
                                if (it.wishlist.hasFilteredProducts) BannerState(
                                    R.string.wishlist_slot_details_banner_text,
                                    R.string.wishlist_slot_details_banner_title,
                                    { view?.refresh() },
                                ) else null,
                                it.wishlist.identifier,
                                it.wishlist.title,
                                Result.Success,
                                productsMap,
                                productsNotSold,
                                it.productPositions,
                                it.wishlist.price,
                                it.wishlist.currency,
                                CmaLoaderButtonStatus.Normal(
                                    R.drawable.ic_cart_v2,
                                    context.getString(R.string.common_add_to_basket),
                                ),
                                GeolocationInfoMapper.map(it.productPositions, it.geolocationInfo),
                                false,
                                storeManager.getCurrentStore().isFeatureEnabled(),
                                storeManager.getCurrentStore()?.features?.storeMap == true &&
                                    storeManager.getCurrentStore()?.features?.productPosition == true,
                            )
                        }
                    },
                )
                .addTo(disposables)
        }
    }

    /**
     * Does nothing while a load or another action is running. Only products in productsMap are
     * sent, so products sold nowhere are never added to the cart.
     */
    fun onAddAllToCart() {
        val currentState = state
        if (currentState.apiState is Result.Success) {
            val products = currentState.productsMap.values.flatten()
            products.map { it.toAddedProductAnalytics() }.forEach {
                // Sends one add-to-cart event per product, and only while the view can still
                // supply the wishlist name.
                view?.getWishlistName()?.let { wishlistName -> trackEvent(WishlistDetailsAddToCartEvent(wishlistName, it)) }
            }
            cartManager.addProductsInCart(products.map { it.toProduct() }, CartContextFeature.WISHLIST, currentState.id)
                .subscribeOnMainSingle()
                .observeOnMainSingle()
                .doOnSubscribe {
                    // Each button update in this method is a copy of currentState, the snapshot
                    // taken when the method started, not of whatever the state is when the
                    // callback runs.
                    changeState {
                        currentState.copy(
                            cartButtonStatus = CmaLoaderButtonStatus.Loading,
                        )
                    }
                    (view as? Fragment)?.context?.let { context ->
                        if (ContextCompat.checkSelfPermission(context, Manifest.permission.VIBRATE) == PackageManager.PERMISSION_GRANTED) {
                            // Vibrates for 250 ms, and only when the view is a Fragment with a
                            // context and the VIBRATE permission is granted.
                            context.vibrate(250L)
                        }
                    }
                }
                .subscribe(
                    {
                        // A coroutine on the main dispatcher shows the success label, then puts
                        // the default cart label back after the delay.
                        CoroutineScope(Dispatchers.Main).launch {
                            changeState {
                                currentState.copy(
                                    cartButtonStatus = CmaLoaderButtonStatus.Normal(
                                        R.drawable.ic_check_success,
                                        context.resources.getQuantityString(R.plurals.common_basket_add_success, totalQuantity(), totalQuantity()),
                                    ),
                                )
                            }
                            // The success icon and the plural quantity text stay visible for 2000
                            // ms before the button resets.
                            delay(2000)
                            changeState {
                                currentState.copy(
                                    cartButtonStatus = CmaLoaderButtonStatus.Normal(
                                        R.drawable.ic_cart_v2,
                                        context.getString(R.string.common_add_to_basket),
                                    ),
                                )
                            }
                        }
                    },
                    {
                        // On failure the button goes back to its default cart label right away,
                        // before the error is logged and shown.
                        changeState {
                            currentState.copy(
                                cartButtonStatus = CmaLoaderButtonStatus.Normal(
                                    R.drawable.ic_cart_v2,
                                    context.getString(R.string.common_add_to_basket),
                                ),
                            )
                        }
                        Log.e(logTag(), "An error occured while we try to add to basket", it)
                        view?.showAlertTitle(R.string.common_error_oups_message, AlertState.ERROR)
                    },
                )
                .addTo(disposables)
        }
    }

    /**
     * Tracks the click first, then navigates only if the view and its navController exist.
     */
    fun onEmptyAddClick() {
        trackEvent(WishlistEmptyAddClickEvent())
        view?.navController?.navigateToDirection(WishlistDetailsDirections.actionWithoutArgs())
    }

    /**
     * Unlike the bulk add, this has no apiState check and works while a load is running. The call
     * is subscribed on a background thread, and its result is handled on the main thread.
     */
    fun onAddToCart(product: ProductWishList) {
        view?.getWishlistName()?.let { wishlistName ->
            trackEvent(WishlistDetailsAddToCartEvent(wishlistName, product.toAddedProductAnalytics()))
        }
        cartManager.addProductInCart(product.toProduct(), product.offer, product.quantity, CartContextFeature.WISHLIST, state.id)
            .subscribeOnBackgroundSingle()
            .observeOnMainSingle()
            .subscribe(
                {
                    // The success alert uses the product's own quantity to pick the plural form.
                    view?.showAlertWithTitle(R.plurals.common_basket_add_success, AlertState.SUCCESS, product.quantity)
                    (view as? Fragment)?.context?.let { context ->
                        if (ContextCompat.checkSelfPermission(context, Manifest.permission.VIBRATE) == PackageManager.PERMISSION_GRANTED) {
                            context.vibrate(250L)
                        }
                    }
                },
                {
                    Log.e(logTag(), "An error occured while we try to add to basket", it)
                    view?.showAlertTitle(R.string.wishlist_slot_details_add_product_to_cart_error, AlertState.ERROR)
                },
            )
            .addTo(disposables)
    }

    /**
     * A null product means the map was opened from the general geolocation entry, not from one
     * product. The analytics event differs between the two cases.
     */
    fun openProductOnMap(product: ProductWishList? = null) {
        if (product != null) {
            CustomerMobileSDK.analytics.sendEvent(WishlistDetailsLocateProductClick(product.id, product.label.orEmpty()))
        } else {
            CustomerMobileSDK.analytics.sendEvent(StoreInStoreFeatureClick.GeolocProduct(WishlistDetailsPage().pageName))
        }
        // Only products in productsMap are mapped, so products sold nowhere are left out. The
        // mapped list is used here only for its size.
        val products = state.productsMap.values.flatten().map { it.toProduct() }
        val productUi: List<ProductDescriptionDataUi> =
            ProductDescriptionDataUi.map(products, view as? Context)
        view?.context?.let { context ->
            ActivitiesConstant.Store.startProductOnMapActivity(context) {
                // The product id extra is null when no product was given. The ProductList extra
                // carries the wishlist title, the product count and the id from the current state.
                putExtra("arg-productonmap-productid", product?.id)
                putExtra("arg-list", ProductList.Wishlist(state.title, productUi.size, state.id) as Parcelable)
            }
        }
    }

    /**
     * Unpublished products never open. A warning alert is shown instead.
     */
    fun openProductDetails(product: ProductWishList) {
        if (product.published) {
            view?.showWishlist(product)
        } else {
            view?.showAlertTitle(R.string.common_product_not_available_warning_title, AlertState.WARNING)
        }
    }

    /**
     * Sends the product again through addProduct with its current quantity, and on success reloads
     * the whole wishlist. This runs only when apiState is Success.
     */
    fun onQuantitySelect(product: ProductWishList) {
        val currentState = state
        if (currentState.apiState is Result.Success) {
            view?.getWishlistName()?.let { wishlistName ->
                wishlistManager.addProduct(
                    wishlistName,
                    WishlistProductRequest(
                        product.id,
                        product.offer?.code,
                        WishlistProductRequestSource.WishlistsDetail,
                        product.quantity,
                    ),
                )
                    .subscribeOnBackgroundCompletable()
                    .observeOnMainCompletable()
                    .doOnSubscribe {
                        // Loading also blocks the other guarded actions until load() or the error
                        // branch changes apiState again.
                        changeState { copy(apiState = Result.Loading) }
                    }
                    .subscribe(
                        {
                            // Reloading replaces the whole state, so the new quantity shows as the
                            // server returns it.
                            load()
                        },
                        {
                            // Puts back the snapshot from before the call, which has Success as
                            // its apiState, so the screen returns to its earlier data.
                            changeState { currentState }
                            Log.e(logTag(), "An error occured while we try to get removing product", it)
                            view?.showAlertTitle(R.string.common_error_oups_message, AlertState.ERROR)
                        },
                    )
                    .addTo(disposables)
            }
        }
    }

    /**
     * Reloads on every resume. Changes made on other screens appear here without an explicit
     * refresh.
     */
    override fun onResume() {
        super.onResume()
        load()
    }

    /**
     * A single removal uses the same path as a bulk removal with a one-item list.
     */
    fun removeProduct(product: ProductWishList) {
        onRemoveProducts(listOf(product))
    }

    /**
     * The delete click is tracked before the apiState check, so it is recorded even when the
     * deletion is skipped.
     */
    fun onRemoveProducts(products: List<ProductWishList>) {
        trackEvent(WishlistDetailsDeleteClickEvent())
        val currentState = state
        if (currentState.apiState is Result.Success) {
            view?.getWishlistName()?.let { wishlistName ->
                val productsId = products.map { it.id }
                // mapNotNull drops products without an offer. For three products of which one has
                // no offer, three ids are sent with two offer codes.
                val productsOfferCodes = products.mapNotNull { it.offer?.code }
                wishlistManager.deleteProducts(wishlistName, productsId, productsOfferCodes)
                    .subscribeOnMainCompletable()
                    .observeOnMainCompletable()
                    .doOnSubscribe {
                        // Loading is set when the subscription starts. On error, the state
                        // captured before this call is put back.
                        changeState { copy(apiState = Result.Loading) }
                    }
                    .subscribeBy(
                        onError = {
                            changeState { currentState }
                            Log.e(logTag(), "An error occured while we try to get removing product", it)
                            view?.showAlertTitle(R.string.common_error_oups_message, AlertState.ERROR)
                        },
                        onComplete = {
                            load()
                            view?.showAlertTitle(R.string.wishlist_slot_details_delete_success, AlertState.SUCCESS)
                        },
                    )
                    .addTo(disposables)
            }
        }
    }

    /**
     * Passes storeId to updateStoreContext as the zipCode argument. The location may be null.
     */
    fun onStoreSelected(store: Store, storeId: String?, location: LatLng?) {
        storeManager.updateStoreContext(
            store = store,
            zipCode = storeId,
            latLng = location,
        )
        // Confirms the store change through showErrorMessage, using the in-store success string.
        view?.showErrorMessage(R.string.in_store_store_context_change_success)
    }

    /**
     * Records that the geolocation feature was shown, tagged with the wishlist details page name.
     */
    fun onGeolocDisplayed() {
        CustomerMobileSDK.analytics.sendEvent(StoreInStoreFeatureDisplay.GeolocProduct(WishlistDetailsPage().pageName))
    }
}
