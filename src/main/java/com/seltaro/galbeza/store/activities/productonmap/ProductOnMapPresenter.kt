/*
 * Drives an in-store map screen that shows where products sit in a store. onCreate loads the
 * current store's map, and onStart loads suggestion lists and follows the login state. User
 * actions such as picking a list, a searched product or a category fetch positions from
 * InStoreRepository. Each result is pushed into ProductOnMapState through reduceState, and the
 * view reads that state. The blink request is a suspend call on the IO dispatcher that returns the
 * remaining blink time, or NaN after mapping HTTP errors to messages and turning blinking off
 * where needed.
 */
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
import com.seltaro.galbeza.tech.core.extensions.observeOnMainMaybe
import com.seltaro.galbeza.tech.core.extensions.observeOnMainObservable
import com.seltaro.galbeza.tech.core.extensions.observeOnMainSingle
import com.seltaro.galbeza.tech.core.extensions.subscribeOnBackgroundMaybe
import com.seltaro.galbeza.tech.core.extensions.subscribeOnBackgroundObservable
import com.seltaro.galbeza.tech.core.extensions.subscribeOnBackgroundSingle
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

/**
 * Holds no mutable fields of its own: screen data lives in ProductOnMapState and changes only
 * through reduceState. Every Rx subscription made here is added to disposables.
 */
internal class ProductOnMapPresenter(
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

        // Both sources already fall back to empty lists inside getSuggestions, so this error
        // handler only logs and leaves the state untouched.
        getSuggestions()
            .subscribeOnBackgroundSingle()
            .observeOnMainSingle()
            .subscribeBy(
                onError = { Log.e(logTag, "Unable to get suggestions: $it") },
                onSuccess = {
                    reduceState { state -> NonEmptyProductListsReducer(it)(state) }
                }
            ).addTo(disposables)

        // Each auth state emitted while the screen is started goes through LoggedCustomerReducer,
        // so the state follows login and logout without a reload.
        userManager
            .authStateSubject
            .subscribeOnBackgroundObservable()
            .observeOnMainObservable()
            .subscribeBy(
                onNext = {
                    reduceState { state -> LoggedCustomerReducer(it)(state) }
                }
            ).addTo(disposables)
    }

    override fun onCreate() {
        super.onCreate()

        // getGeolocationInfo returns Unit, which is never null, so hideLoading runs only when
        // there is no current store; in that case nothing is fetched.
        storeManager.getCurrentStore()?.let(::getGeolocationInfo) ?: view?.hideLoading()
    }

    /**
     * Only the search query is reset. Any details already on display stay until
     * closeProductListDetails.
     */
    fun clearSearch() {
        reduceState { ClearSearchReducer(it) }
    }

    fun closeProductListDetails() {
        reduceState { CloseProductListDetailsReducer(it) }
    }

    /**
     * Turns blinking off for the whole map.
     */
    fun disableBlinkFeature() {
        reduceState { DisableBlinkFeatureReducer(it) }
    }

    /**
     * Adds the product to the ones that don't blink; the others keep blinking. A null id changes
     * nothing.
     */
    fun disableBlinkFeatureForProduct(productId: String?) {
        productId?.let { id -> reduceState { DisableBlinkFeatureForProductReducer(id)(it) } }
    }

    fun blinkLabelClickLoggedOut() {
        // The logged-out click is only tracked; no blink request is sent.
        trackEvent(BlinkLabelClickLoggedOut(InstoreExpPage.GEOLOC_PRODUCT.pageName))
    }

    fun updateProductSearchText(text: String?) {
        // A null text is ignored, so the current query stays as it is.
        text?.let { query -> reduceState { UpdateProductSearchQuery(query)(it) } }
    }

    fun updateStoreContext(store : Store, storeId: String?, position: LatLng?) {
        storeManager.updateStoreContext(store, storeId, position)
    }

    fun searchPositionCategoryFeedbackClick(positive: Boolean) {
        trackEvent(SearchPositionCategoryFeedbackClick(positive))
    }

    /**
     * Reads the search inputs from the view once, then runs at most one search before loading the
     * store map. A store without the map feature finishes the screen before anything is read.
     */
    fun getGeolocationInfo(contextStore: Store) {
        // The map screen is closed for stores without a store map
        if (contextStore.features?.storeMap != true) {
            view?.finish()
            return
        }

        // A store that has the map feature but no id stops here silently: the screen is neither
        // finished nor loading hidden.
        val storeId = contextStore.id ?: return
        val searchText = view?.getStoreName()
        val searchQuery = view?.getSearchQuery()
        val searchLabelSelectedProduct = view?.getSelectedProduct()
        val searchCategorySelectedProduct = view?.getAutoCompleteFamily()

        // The search text is seeded with the store name the view reports; a null name leaves the
        // query unchanged.
        updateProductSearchText(searchText)

        // Without a view context nothing below runs, including the store map request.
        view?.getContext()?.let { context ->
            when {
                // Only the first matching branch runs. For example, with both a selected list and
                // a query present, selectList runs and the query is passed on as the selected
                // product id, so no separate product lookup happens.
                searchLabelSelectedProduct != null -> selectList(searchLabelSelectedProduct, context, searchQuery)
                searchQuery != null -> {
                    // The query string is used directly as the product id for the lookup in this
                    // store.
                    productManager
                        .getProduct(
                            id = searchQuery,
                            storeId = storeId
                        )
                        .subscribeOnBackgroundSingle()
                        .observeOnMainSingle()
                        .subscribeBy(
                            onError = { Log.e(logTag, "Unable to get product: $it") },
                            onSuccess = {
                                showResultProduct(it, context)
                            }
                        )
                        .addTo(disposables)
                }
                // Reached only when there is neither a selected list nor a query.
                searchCategorySelectedProduct != null -> showResultCategory(searchCategorySelectedProduct)
            }

            // The store name goes into the state right away, before the map request answers.
            reduceState { GeolocationStoreNameReducer(contextStore)(it) }

            // Map errors go to GeolocationErrorLogger, and the state keeps the name set above.
            storeManager
                .getStoreMap(storeId, null)
                .observeOnMainSingle()
                .subscribeOnBackgroundSingle()
                .subscribeBy(
                    onError = GeolocationErrorLogger,
                    onSuccess = { geolocationInfo ->
                        reduceState {
                            // GeolocationInfoReducer runs first and GeolocationStoreNameReducer is
                            // applied to its result, so the name from contextStore is set again on
                            // top of the merged map info.
                            GeolocationStoreNameReducer(contextStore)(GeolocationInfoReducer(geolocationInfo, contextStore)(it))
                        }
                    }
                ).addTo(disposables)

        }
    }

    fun showResultProduct(product: Product, context: Context) {
        // The title is the same search result label for every product.
        val label = context.getString(R.string.search_result_title)

        val productList = ProductDescriptionDataUi.map(product, context)
        // A product without an id still yields details; the positions request then gets an empty
        // id list. Each outcome reduces with these same details: error, empty completion and
        // positions each have their own reducer.
        val productListDetails = ProductListDetails.Single(label, productList)

        // The details are shown whatever the positions call returns. Their coordinates are set
        // only when positions come back.
        inStoreManager
            .getProductsPositions(
                listOfNotNull(product.id),
                storeManager.getDefaultStoreId()
            )
            .subscribeOnBackgroundMaybe()
            .observeOnMainMaybe()
            .subscribeBy(
                onError = {
                    reduceState { ShowResultProductDetails(productListDetails)(it) }
                },
                onComplete = {
                    reduceState { ShowResultProductRetryDetails(productListDetails)(it) }
                },
                onSuccess = { positions ->
                    reduceState { ShowResultProductPositions(productListDetails, positions)(it) }
                }
            ).addTo(disposables)

    }

    fun showResultCategory(category: AutoCompleteFamily) {
        // A category without a label gets an empty title. The details start with no products,
        // because zones and positions come later.
        val categoryDetails = ProductListDetails.Category(category.label ?: "", emptyList())
        // A category without an id triggers no request and no state change.
        category.categoryId?.let { categoryId ->
            inStoreManager
                .getCategoryZones(categoryId, storeManager.getDefaultStoreId())
                .observeOnMainMaybe()
                .subscribeOnBackgroundMaybe()
                .subscribeBy(
                    onError = {
                        reduceState { ShowResultCategoryDetailsFailure(categoryDetails)(it) }
                    },
                    onComplete = {
                        // No zone for the category: fall back to the category positions
                        inStoreManager
                            .getCategoryPositions(categoryId, storeManager.getDefaultStoreId())
                            .observeOnMainMaybe()
                            .subscribeOnBackgroundMaybe()
                            .subscribeBy(
                                onError = ShowResultCategoryFailureHandler(this, categoryDetails),
                                onComplete = ShowResultCategoryRetry(this, categoryDetails),
                                onSuccess = ShowResultCategoryPositionsHandler(this, categoryDetails)
                            ).addTo(disposables)
                    },
                    onSuccess = { position ->
                        // The single zone goes through the same conversion to coordinates as the
                        // fallback positions.
                        reduceState { ShowResultCategoryPosition(categoryDetails, position)(it) }
                    }
                ).addTo(disposables)
        }
    }

    /**
     * Positions and products here are requested with the default store id from storeManager, not
     * with the store passed to getGeolocationInfo.
     */
    fun selectList(productList: ProductList, context: Context, productId: String? = null) {
        // Tracking happens before any request, so a click is logged even when loading the list
        // then fails.
        when (productList) {
            is ProductList.ViewRecently -> trackEvent(InstoreExpEvent.GEOLOC_PRODUCT_LAST_SEEN_PRODUCTS_CLICK)
            is ProductList.Wishlist -> trackEvent(InstoreExpEvent.GEOLOC_PRODUCT_WISHLIST_CLICK)
        }

        // For recently viewed items, an empty history is filtered out, so the Maybe completes
        // without a value and lands in the empty branch. In both lists the positions response
        // gives the coordinates of the details; if it completes empty, the whole result completes
        // empty.
        val result = when (productList) {
            is ProductList.ViewRecently -> getViewedProducts()
                .map(ViewedProductsMapper)
                .map(ViewedProductIdsExtractor)
                .filter(NonEmptyListChecker)
                .flatMapSingle { productIds ->
                    productManager.getProducts(
                        productIds = productIds,
                        storeId = storeManager.getDefaultStoreId(),
                        addStock = true
                    )
                }
                .map(ProductDescriptionMapper(context))
                .flatMapMaybe { products ->
                    inStoreManager
                        .getProductsPositions(
                            products.mapNotNull { it.id },
                            storeId = storeManager.getDefaultStoreId()
                        )
                        .map(ViewRecentlyDetailsFactory(productList, products))
                }

            is ProductList.Wishlist -> wishlistManager
                .getWishlistDetail(
                    listID = productList.id,
                    storeId = storeManager.getDefaultStoreId(),
                    fromFeature = WishlistContextFeature.GEOLOCATION
                )
                .map(WishlistProductsMapper(context))
                .flatMapMaybe { products ->
                    inStoreManager
                        .getProductsPositions(
                            products.mapNotNull { it.id },
                            storeId = storeManager.getDefaultStoreId()
                        )
                        .map(WishlistDetailsFactory(productList, products))
                }
        }

        // An empty completion is handled like an error: the message is shown and the selected
        // product and the details are cleared.
        result
            .subscribeOnBackgroundMaybe()
            .observeOnMainMaybe()
            .subscribeBy(
                onError = {
                    view?.showErrorMessage(R.string.product_list_error)
                    reduceState { ClearSelectedProductReducer(it) }
                },
                onComplete = {
                    view?.showErrorMessage(R.string.product_list_error)
                    reduceState { ResetSelectedProductReducer(it) }
                },
                onSuccess = { details ->
                    reduceState {
                        // Details and selected product id are replaced together. With the default
                        // null productId, any earlier selection is cleared.
                        copy(
                            productListDetails = details,
                            selectedProductId = productId,
                        )
                    }
                }
            ).addTo(disposables)

    }

    fun getSuggestions(): Single<List<ProductList>> {
        // Wishlists are fetched only when quick actions are enabled for the country; otherwise an
        // empty list takes their place without a request.
        val wishlists: Single<List<ProductList>> = if (countryConfigManager.isQuickActionEnabled)
            getWishLists().onErrorReturn { emptyList() }
        else
            Single.just(emptyList())

        val recentlyViewed = this.getViewedRecently().onErrorReturn { emptyList() }

        // zip waits for both sources and passes recently viewed first, then wishlists, to
        // ProductListsMerger. For example, with quick actions off and 3 items in the history, the
        // merger gets one recently viewed entry with a count of 3 and an empty wishlist list.
        return Single.zip(
            recentlyViewed,
            wishlists,
            ProductListsMerger
        )
    }

    fun getViewedRecently(): Single<List<ProductList>> {
        // Always yields exactly one entry, even for an empty history, which then has a count of 0.
        // The title falls back to an empty string once the view is gone.
        return getViewedProducts().flatMap {
            Single.just(
                listOf(
                    ProductList.ViewRecently(view?.getString(R.string.last_seen_products) ?: "", it.size)
                )
            )
        }
    }

    /**
     * Fetching also updates hasMoreLists in the state as a side effect.
     */
    fun getWishLists(): Single<List<ProductList>> {
        // Each wishlist becomes a list entry built from its title, its product count and its
        // identifier, in the order the manager returns them.
        return wishlistManager
            .getWishlists().flatMap { wishlists ->
                reduceState { WishlistsNextPageReducer(wishlists)(it) }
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

    /**
     * getViewedRecently and selectList both start from this same history query with the fixed
     * argument 10. So the count shown in the suggestion and the products listed later come from
     * one source.
     */
    fun getViewedProducts(): Single<List<ProductViewedLightDto>> =
        productHistoryManager.getRecentProductHistory(
            countryConfigManager.businessUnit,
            10
        )

    /**
     * The click is tracked before the request, so failed blinks are logged too. On success the
     * result is the time left until endDate, clamped to zero: an endDate 5000 ms ahead gives
     * 5000f, and one already past gives 0f. Any exception goes through onError and yields NaN,
     * which callers must test with isNaN because it compares false with every number.
     */
    suspend fun onBlinkElectronicShelf(productId: String, productLabel: String): Float =
        withContext(Dispatchers.IO) {
            trackEvent(BlinkLabelClickLoggedIn(InstoreExpPage.GEOLOC_PRODUCT.pageName, productId, productLabel))

            try {
                val result = inStoreManager.blinkProduct(productId, storeManager.getDefaultStoreId())
                // Remaining blink time in milliseconds
                max(0L, result.endDate.time - Calendar.getInstance().timeInMillis).toFloat()
            } catch (e: Exception) {
                onError(e, productId)
                Float.NaN
            }
        }

    fun onProductSheetClick(productId: String) {
        // Without a context or an intent the click is dropped silently.
        val context = view?.getContext() ?: return
        val intent = context.createProductSheetIntent(productId) ?: return

        view?.startActivity2(intent, false)
    }

    /**
     * Picks a message from the HTTP status on the exception's cause and shows it. The when yields
     * a string resource id, and also shows it as its last step. A 429 body is parsed as
     * StoreCallError: product-level codes turn blinking off only for that product, and other codes
     * turn it off for the whole map. A 403 turns blinking off for the whole map. Any other status,
     * or a cause that is not an HttpException, shows the generic message and leaves blinking on.
     */
    private fun onError(e: Throwable, productId: String?) {
        Log.e(logTag, "error $e")
        // The code is read from e.cause, not from e itself. For example, a cause with status 403
        // leads to disableBlinkFeature and error_blink_forbidden.
        when ((e.cause as? HttpException)?.code()) {
            429 -> {
                val content = JsonParser.default.fromJson((e as? RetrofitException)?.body, StoreCallError::class.java)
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
            view?.showErrorMessage(it)
        }
    }

    /**
     * Reads the current state on each access, so it follows whichever reducer last set or cleared
     * productListDetails.
     */
    val blinkProductReady: Boolean
        get() = state.productListDetails.isNotNull()

}
