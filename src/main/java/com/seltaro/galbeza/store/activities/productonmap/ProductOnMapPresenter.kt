package com.seltaro.galbeza.store.activities.productonmap

import android.content.Context
import android.util.Log
import com.google.android.gms.maps.model.LatLng
import com.garleno.analytics.AnalyticsPage
import com.garleno.analytics.features.instorexp.BlinkLabelClickLoggedIn
import com.garleno.analytics.features.instorexp.BlinkLabelClickLoggedOut
import com.garleno.analytics.features.instorexp.InstoreExpEvent
import com.garleno.analytics.features.instorexp.InstoreExpPage
import com.garleno.analytics.features.instorexp.SearchPositionCategoryFeedbackClick
import com.seltaro.galbeza.search_commons.models.AutoCompleteFamily
import com.seltaro.galbeza.search_commons.models.product.Product
import com.seltaro.galbeza.search_commons.models.ui.ProductDescriptionDataUi
import com.seltaro.galbeza.store.R
import com.seltaro.galbeza.store.commons.managers.StoreManager
import com.seltaro.galbeza.store.model.Store
import com.seltaro.galbeza.store.model.StoreCallError
import com.seltaro.galbeza.store.model.StoreCallErrorCode
import com.seltaro.galbeza.tech.core.extensions.isNotNull
import com.seltaro.galbeza.tech.core.extensions.logTag
import com.seltaro.galbeza.tech.core.extensions.observeOnBackgroundMaybe
import com.seltaro.galbeza.tech.core.extensions.observeOnBackgroundObservable
import com.seltaro.galbeza.tech.core.extensions.observeOnBackgroundSingle
import com.seltaro.galbeza.tech.core.extensions.subscribeOnMainMaybe
import com.seltaro.galbeza.tech.core.extensions.subscribeOnMainObservable
import com.seltaro.galbeza.tech.core.extensions.subscribeOnMainSingle
import com.seltaro.galbeza.tech.core.json.JsonParser
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager
import com.seltaro.galbeza.tech.database.manager.ProductHistoryManager
import com.seltaro.galbeza.tech.database.model.dao.ProductViewedLightDto
import com.seltaro.galbeza.tech.httpclient.exceptions.RetrofitException
import com.seltaro.galbeza.tech.navigation.productsheet.createProductSheetIntent
import com.seltaro.galbeza.tech_compose.mvp.base.StatefulPresenter
import com.seltaro.galbeza.productpage.commons.managers.ProductManager
import com.seltaro.galbeza.store.instore.InStoreRepository
import com.seltaro.galbeza.user.commons.managers.CustomerState
import com.seltaro.galbeza.user.commons.managers.UserManager
import com.seltaro.galbeza.wishlist.commons.managers.WishlistManager
import com.seltaro.galbeza.wishlist.model.WishlistContextFeature
import io.reactivex.Single
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.util.Calendar
import kotlin.math.max

class ProductOnMapPresenter(
    v: ProductOnMapView,
    private val storeManager: StoreManager,
    private val countryConfigManager: CountryConfigManager,
    private val productManager: ProductManager,
    private val productHistoryManager: ProductHistoryManager,
    private val wishlistManager: WishlistManager,
    private val inStoreManager: InStoreRepository,
    private val userManager: UserManager
) : StatefulPresenter<ProductOnMapView, ProductOnMapState>(v) {

    override val analyticsPage: AnalyticsPage = InstoreExpPage.GEOLOC_PRODUCT

    override fun initialState(): ProductOnMapState {
        return ProductOnMapState()
    }

    override fun onStart() {
        super.onStart()

        getSuggestions()
            .subscribeOnMainSingle()
            .observeOnBackgroundSingle()
            .subscribeBy(
                onError = { Log.e(logTag, "Unable to get suggestions: $it") },
                onSuccess = {
                    reduceState {
                        copy(
                            quickActions = it,
                        )
                    }
                }
            ).addTo(compositeDisposable)

        userManager
            .authStateSubject
            .subscribeOnMainObservable()
            .observeOnBackgroundObservable()
            .subscribeBy(
                onNext = {
                    reduceState {
                        // hasWishlist keeps its value while the user is a customer and is forced
                        // to false otherwise.
                        copy(
                            userAuthenticated = it is CustomerState.Customer,
                            hasWishlist = if (it is CustomerState.Customer) hasWishlist else false
                        )
                    }
                }
            ).addTo(compositeDisposable)
    }

    override fun onCreate() {
        super.onCreate()

        // With no current store there is nothing to load, so only the loading indicator is hidden.
        storeManager.getCurrentStore()?.let(::getGeolocationInfo) ?: view?.hideLoading()
    }

    /**
     * Only the search inputs are reset. Any details already on display stay until
     * closeProductListDetails.
     */
    fun clearSearch() {
        reduceState {
            copy(
                searchText = null,
                searchLabelSelectedProduct = null,
                searchCategorySelectedProduct = null,
                selectedList = null,
            )
        }
    }

    fun closeProductListDetails() {
        reduceState {
            copy(
                productListDetails = null,
            )
        }
    }

    /**
     * Positions are cleared along with the flag, so nothing stays marked for blinking.
     */
    fun disableBlinkFeature() {
        reduceState {
            copy(
                blinkIsEnabled = false,
                positionsByProducts = emptyMap()
            )
        }
    }

    /**
     * Only one product id is held. Disabling a second product replaces the first, and null clears
     * it.
     */
    fun disableBlinkFeatureForProduct(productId: String?) {
        reduceState {
            copy(
                blinkIsDisabledForProduct = productId
            )
        }
    }

    fun blinkLabelClickLoggedOut() {
        trackEvent(BlinkLabelClickLoggedOut(InstoreExpPage.GEOLOC_PRODUCT.pageName))
    }

    fun updateProductSearchText(text: String?) {
        reduceState {
            copy(
                searchText = text,
            )
        }
    }

    fun updateStoreContext(store : Store, storeId: String?, position: LatLng?) {
        storeManager.updateStoreContext(store, storeId, position)
    }

    fun searchPositionCategoryFeedbackClick(positive: Boolean) {
        trackEvent(SearchPositionCategoryFeedbackClick(positive))
    }

    /**
     * A search source is chosen in priority order: a selected list, then a product id query, then
     * an autocomplete category. Only the first one present is used.
     */
    fun getGeolocationInfo(contextStore: Store) {
        // The map screen is closed for stores without a store map
        if (contextStore.features?.storeMap != true) {
            view?.finish()
            return
        }

        // A store without an id stops here, after the store-map check.
        val storeId = contextStore.id ?: return
        val searchText = view?.getStoreName()
        val searchQuery = view?.getSearchQuery()
        val searchLabelSelectedProduct = view?.getSelectedProduct()
        val searchCategorySelectedProduct = view?.getAutoCompleteFamily()

        updateProductSearchText(searchText)

        // Without a context, nothing past the search text update runs, including the geolocation
        // request.
        view?.getContext()?.let { context ->
            when {
                searchLabelSelectedProduct != null -> selectList(searchLabelSelectedProduct, context, searchQuery)
                searchQuery != null -> {
                    productManager
                        .getProduct(
                            productId = searchQuery,
                            storeId = storeId
                        )
                        .subscribeOnMainSingle()
                        .observeOnBackgroundSingle()
                        .subscribeBy(
                            onError = { Log.e(logTag, "Unable to get product: $it") },
                            onSuccess = {
                                showResultProduct(it, context)
                            }
                        )
                        .addTo(compositeDisposable)
                }
                searchCategorySelectedProduct != null -> showResultCategory(searchCategorySelectedProduct)
            }

            // The store is set right away so the state has it before the geolocation reply
            // arrives. The reply sets it again together with the geolocation.
            reduceState {
                copy(
                    store = contextStore
                )
            }

            storeManager
                .getGeolocationInfo(storeId, null)
                .observeOnBackgroundSingle()
                .subscribeOnMainSingle()
                .subscribeBy(
                    onError = {},
                    onSuccess = {
                        reduceState {
                            copy(
                                productGeolocation = it,
                                store = contextStore
                            )
                        }
                    }
                ).addTo(compositeDisposable)

        }
    }

    fun showResultProduct(product: Product, context: Context) {
        val label = context.getString(R.string.search_result_title)

        val productList = ProductDescriptionDataUi.map(product, context)
        val productListDetails = ProductListDetails.Single(label, productList)

        // The details are shown whatever the positions call returns. Blinking is enabled and
        // positions set only when positions come back.
        inStoreManager
            .getProductsPositions(
                listOfNotNull(product.id),
                storeManager.getDefaultStoreId()
            )
            .subscribeOnMainMaybe()
            .observeOnBackgroundMaybe()
            .subscribeBy(
                onError = {
                    reduceState {
                        copy(
                            productListDetails = productListDetails
                        )
                    }
                },
                onComplete = {
                    reduceState {
                        copy(
                            productListDetails = productListDetails
                        )
                    }
                },
                onSuccess = { positions ->
                    reduceState {
                        copy(
                            productListDetails = productListDetails,
                            blinkIsEnabled = true,
                            positionsByProducts = positions
                        )
                    }
                }
            ).addTo(compositeDisposable)

    }

    /**
     * A null label becomes an empty title. Without a categoryId nothing is requested and the state
     * is left unchanged.
     */
    fun showResultCategory(category: AutoCompleteFamily) {
        val categoryDetails = ProductListDetails.Category(category.label ?: "", emptyList())
        category.categoryId?.let { categoryId ->
            inStoreManager
                .getCategoryZones(categoryId, storeManager.getDefaultStoreId())
                .observeOnBackgroundMaybe()
                .subscribeOnMainMaybe()
                .subscribeBy(
                    onError = {
                        reduceState {
                            copy(
                                productListDetails = categoryDetails
                            )
                        }
                    },
                    onComplete = {
                        // No zone for the category: fall back to the category positions
                        inStoreManager
                            .getCategoryPositions(categoryId, storeManager.getDefaultStoreId())
                            .observeOnBackgroundMaybe()
                            .subscribeOnMainMaybe()
                            .subscribeBy(
                                onError = {
                                    reduceState {
                                        copy(
                                            productListDetails = categoryDetails
                                        )
                                    }
                                },
                                onComplete = {
                                    reduceState {
                                        copy(
                                            productListDetails = categoryDetails
                                        )
                                    }
                                },
                                onSuccess = { positions ->
                                    reduceState {
                                        copy(
                                            productListDetails = categoryDetails,
                                            zones = positions
                                        )
                                    }
                                }
                            ).addTo(compositeDisposable)
                    },
                    onSuccess = { position ->
                        reduceState {
                            // The single zone is wrapped in a list so it uses the same zones field
                            // as the fallback positions.
                            copy(
                                productListDetails = categoryDetails,
                                zones = listOf(position)
                            )
                        }
                    }
                ).addTo(compositeDisposable)
        }
    }

    fun selectList(productList: ProductList, context: Context, productId: String? = null) {
        when (productList) {
            is ProductList.ViewRecently -> trackEvent(InstoreExpEvent.GEOLOC_PRODUCT_LAST_SEEN_PRODUCTS_CLICK)
            is ProductList.Wishlist -> trackEvent(InstoreExpEvent.GEOLOC_PRODUCT_WISHLIST_CLICK)
        }

        // For recently viewed items, an empty history is filtered out, so the Maybe completes
        // without a value and lands in the error branch. In both lists the positions response only
        // gates the result. Its value is dropped, and if it completes empty, the whole result
        // completes empty.
        val result = when (productList) {
            is ProductList.ViewRecently -> getViewedProducts()
                .map { products ->
                    products.map { it.id }
                }
                .map { productIds ->
                    productIds.filterNotNull()
                }
                .filter { productIds ->
                    productIds.isNotEmpty()
                }
                .flatMapSingle { productIds ->
                    productManager.getProducts(
                        productIds = productIds,
                        storeId = storeManager.getDefaultStoreId(),
                        includePricesAroundStore = true
                    )
                }
                .map { products ->
                    products.map { ProductDescriptionDataUi.map(it, context) }
                }
                .flatMapMaybe { products ->
                    inStoreManager
                        .getProductsPositions(
                            products.mapNotNull { it.id },
                            storeId = storeManager.getDefaultStoreId()
                        )
                        .map { positions ->
                            ProductListDetails.ViewRecently(productList.name, products)
                        }
                }

            is ProductList.Wishlist -> wishlistManager
                .getWishlistDetail(
                    id = productList.id,
                    storeId = storeManager.getDefaultStoreId(),
                    context = WishlistContextFeature.GEOLOCATION
                )
                .map { wishlist ->
                    wishlist.products.map { ProductDescriptionDataUi.map(it, context) }
                }
                .flatMapMaybe { products ->
                    inStoreManager
                        .getProductsPositions(
                            products.mapNotNull { it.id },
                            storeId = storeManager.getDefaultStoreId()
                        )
                        .map { positions ->
                            ProductListDetails.Wishlist(productList.name, products)
                        }
                }
        }

        // An empty completion is handled like an error: the message is shown and the current and
        // selected lists and the details are cleared.
        result
            .subscribeOnMainMaybe()
            .observeOnBackgroundMaybe()
            .subscribeBy(
                onError = {
                    view?.showErrorMessage(R.string.product_list_error)
                    reduceState {
                        copy(
                            currentList = null,
                            selectedList = null,
                            productListDetails = null
                        )
                    }
                },
                onComplete = {
                    view?.showErrorMessage(R.string.product_list_error)
                    reduceState {
                        copy(
                            currentList = null,
                            selectedList = null,
                            productListDetails = null
                        )
                    }
                },
                onSuccess = { details ->
                    reduceState {
                        // productId is the searched id passed from getGeolocationInfo, so that
                        // item can be highlighted. It is null when the user picks a list directly.
                        copy(
                            productListDetails = details,
                            blinkIsEnabled = true,
                            selectedProductId = productId,
                        )
                    }
                }
            ).addTo(compositeDisposable)

    }

    /**
     * Each source falls back to an empty list, so one failing source cannot fail the zip. Recently
     * viewed entries always come before wishlists.
     */
    fun getSuggestions(): Single<List<ProductList>> {
        // Wishlists are only requested when quick actions are enabled for the country.
        val wishlists: Single<List<ProductList>> = if (countryConfigManager.isQuickActionEnabled())
            getWishLists().onErrorReturn { emptyList() }
        else
            Single.just(emptyList())

        val recentlyViewed = this.getViewedRecently().onErrorReturn { emptyList() }

        return Single.zip(
            recentlyViewed,
            wishlists,
            { recently, list ->
                recently + list
            }
        )
    }

    /**
     * This always yields exactly one entry, even when the history is empty (count 0).
     */
    fun getViewedRecently(): Single<List<ProductList>> {
        return getViewedProducts().flatMap {
            Single.just(
                listOf(
                    ProductList.ViewRecently(view?.getString(R.string.last_seen_products) ?: "", it.size)
                )
            )
        }
    }

    /**
     * Fetching also updates hasWishlist in the state as a side effect.
     */
    fun getWishLists(): Single<List<ProductList>> {
        return wishlistManager
            .getWishlists().flatMap { wishlists ->
                reduceState {
                    copy(hasWishlist = wishlists.wishlists.isNotEmpty())
                }
                Single.just(
                    wishlists.wishlists.map {
                        ProductList.Wishlist(
                            name = it.title,
                            nbProducts = it.nbProduct,
                            id = it.identifier
                        )
                    }
                )
            }
    }

    fun getViewedProducts(): Single<List<ProductViewedLightDto>> =
        productHistoryManager.getRecentProductHistory(
            countryConfigManager.getConfig(),
            10
        )

    /**
     * Runs on the IO dispatcher. The click is tracked before the blink call, so it is counted even
     * when the call fails.
     */
    suspend fun onBlinkElectronicShelf(productId: String?, productLabel: String?): Float =
        withContext(Dispatchers.IO) {
            trackEvent(BlinkLabelClickLoggedIn(InstoreExpPage.GEOLOC_PRODUCT.pageName, productId, productLabel))

            try {
                // The result is clamped at zero. An end date 4500 ms after now gives 4500f; an end
                // date already past gives 0f.
                val result = inStoreManager.blinkProduct(productId, storeManager.getDefaultStoreId())
                // Remaining blink time in milliseconds
                max(0L, result.endDate.time - Calendar.getInstance().timeInMillis).toFloat()
            } catch (e: Exception) {
                onError(e, productId)
                // NaN marks a failure, so callers can tell it apart from a blink that has already
                // ended (0f).
                Float.NaN
            }
        }

    fun onProductSheetClick(productId: String) {
        val context = view?.getContext() ?: return
        val intent = context.createProductSheetIntent(productId) ?: return

        view?.startActivity2(intent, false)
    }

    private fun onError(e: Throwable, productId: String?) {
        Log.e(logTag, "error $e")
        // Only the HTTP status wrapped as the cause is checked. A 429 is split by the error code
        // in the body: PRODUCT and USER_PRODUCT turn blinking off for this product only, and any
        // other code turns it off everywhere. A 403 also turns it off everywhere. Any other
        // failure leaves blinking on and just picks the generic message.
        when ((e.cause as? HttpException)?.code()) {
            429 -> {
                val content = JsonParser.gson.fromJson((e as? RetrofitException)?.body, StoreCallError::class.java)
                when (content.code) {
                    StoreCallErrorCode.PRODUCT -> {
                        disableBlinkFeatureForProduct(productId)
                        R.string.error_blink_product_not_found
                    }

                    StoreCallErrorCode.USER_PRODUCT -> {
                        disableBlinkFeatureForProduct(productId)
                        R.string.error_blink_product_not_found
                    }

                    else -> {
                        disableBlinkFeature()
                        R.string.error_blink_map_not_found
                    }
                }
            }

            403 -> {
                disableBlinkFeature()
                R.string.error_blink_forbidden
            }

            else -> {
                R.string.error_message
            }
        }.also {
            view?.selectProductAt(it)
        }
    }

    /**
     * True as soon as any list or result details are in the state, whether or not positions were
     * found.
     */
    val blinkProductReady: Boolean
        get() = state.productListDetails.isNotNull()

}
