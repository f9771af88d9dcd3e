/*
 * Presenter for a paged product-list screen, shown either for a category or for a search result.
 * It exposes a Pager flow built from FamilyPagingSource and reacts to filter, store and UI events
 * by invalidating the current source, which makes the pager build a new one from the current
 * filter. Each source reports its loaded category back through onCategoryReceived. That callback
 * sends screen and search analytics and updates the title, product count and scroll flag in state.
 * The flags reloadRequired, pedagogicalFilterPending and scrollToResult must be set before
 * invalidation, because they are consumed on the next category callback. Rx work goes into
 * disposables, while cached pages live in pagingScope until onDestroy.
 */
package com.seltaro.galbeza.nomenclature.fragments.family

import android.net.Uri
import android.util.Log
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import analytics.mapping.toProductAnalytics
import catalog.mapping.toListedProductAnalyticsData
import catalog.mapping.toPlpPage
import messages.StoreSelectedMessage
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.garleno.analytics.AnalyticsPage
import com.garleno.analytics.features.commerce.ProductListCategoryPlusClickEvent
import com.garleno.analytics.features.commerce.ProductListPedagogicalFilterClickEvent
import com.garleno.analytics.features.commerce.ProductListRefineClickEvent
import com.garleno.analytics.features.commerce.ProductThumbnailClickEvent
import com.garleno.analytics.features.commerce.SearchNoResultPage
import com.garleno.analytics.features.commerce.SearchResultCategoryClickEvent
import com.garleno.analytics.features.commerce.SearchResultDisplayEvent
import com.garleno.analytics.features.commerce.SearchResultProductClickEvent
import com.google.android.gms.maps.model.LatLng
import com.seltaro.galbeza.brandpage.fragments.home.BrandFragmentUi
import com.seltaro.galbeza.nomenclature.commons.managers.Expirable
import com.seltaro.galbeza.nomenclature.commons.managers.NodeRepository
import com.seltaro.galbeza.nomenclature.commons.managers.NomenclatureManager
import com.seltaro.galbeza.nomenclature.fragments.NomenclatureView
import com.seltaro.galbeza.nomenclature.fragments.family.paging.FamilyPagingSource
import com.seltaro.galbeza.search_commons.models.RedirectResult
import com.seltaro.galbeza.search_commons.models.node.Category
import com.seltaro.galbeza.search_commons.models.node.Node
import com.seltaro.galbeza.search_commons.models.product.Product
import com.seltaro.galbeza.search_commons.models.ui.ProductListSubCategory
import com.seltaro.galbeza.store.commons.managers.StoreLookupResult
import com.seltaro.galbeza.store.commons.managers.StoreManager
import com.seltaro.galbeza.store.model.Store
import com.seltaro.galbeza.tech.core.extensions.logTag
import com.seltaro.galbeza.tech.core.extensions.navigateToDirection
import com.seltaro.galbeza.tech.core.extensions.observeOnMainObservable
import com.seltaro.galbeza.tech.core.extensions.observeOnMainSingle
import com.seltaro.galbeza.tech.core.extensions.subscribeOnBackgroundSingle
import com.seltaro.galbeza.tech.navigation.nomenclature.analytics.SearchAnalyticsContext
import com.seltaro.galbeza.tech.navigation.nomenclature.model.CallerType
import com.seltaro.galbeza.tech.navigation.nomenclature.model.NomenclatureUi
import com.seltaro.galbeza.tech.navigation.nomenclature.model.WhichElement
import com.seltaro.galbeza.tech.navigation.webview.createWebviewIntent
import com.seltaro.galbeza.tech_compose.mvp.base.StatefulPresenter
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import java.net.URI
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * The view is handed to StatefulPresenter and is read back through view, which may be null, so
 * every view access uses safe calls.
 */
class FamilyFragmentPresenter(
    v: FamilyView,
    private val nomenclatureManager: NomenclatureManager,
    private val nodeManager: NodeRepository,
    private val storeManager: StoreManager,
    private val contextBannerManager: Expirable
) : StatefulPresenter<FamilyView, FamilyState>(v) {

    /**
     * Last valid store seen from the store context stream; it starts null, so the first ValidStore
     * always differs and triggers a reload.
     */
    private var store: Store? = null
    companion object {
        /**
         * Used both as the page size and as the prefetch distance, so the next page is requested
         * once the user is within 20 items of the loaded end.
         */
        const val ITEMS_PER_PAGE = 20
    }

    /**
     * Holds the latest source created by the pager factory; it stays null until the flow is first
     * collected, and invalidate calls made before then are skipped by the safe call.
     */
    private var pagingSource: PagingSource<*, *>? = null
    /**
     * A null filter means no filter; the factory reads this field each time it builds a source, so
     * it must be assigned before invalidating.
     */
    private var filter: URI? = null
    /**
     * Starts true so the first loaded category tracks the screen; filter and store changes set it
     * again so the reloaded list is tracked once more.
     */
    private var reloadRequired = true
    /**
     * Only onFilterChanged sets this, so the pedagogical filter event fires once, on the category
     * loaded right after that change.
     */
    private var pedagogicalFilterPending = false
    // true si le prochain onCategoryReceived doit déclencher le scroll vers le 1er résultat
    private var scrollToResult = false
    /**
     * Never reset to true here, so SearchResultDisplayEvent is sent at most once per presenter.
     */
    private var searchResultPending = true

    /**
     * SupervisorJob keeps a failing child from cancelling the scope; cachedIn uses this scope so
     * pages survive view recreation.
     */
    private val pagingScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * Read once at construction; null when the view is not a NomenclatureView. The same object is
     * mutated for misspellings and passed on to later screens.
     */
    private val searchAnalyticsContext: SearchAnalyticsContext? =
        (v as? NomenclatureView)?.nomenclatureUi?.searchAnalyticsContext

    /**
     * Default page until a category arrives, using the keyword or "" when absent; product clicks
     * report whichever page is current.
     */
    private var screenPage: AnalyticsPage =
        (v as? NomenclatureView)?.nomenclatureUi?.let { u ->
            SearchNoResultPage(u.keyword ?: "")
        } ?: SearchNoResultPage("")

    /**
     * The factory lambda runs for each new generation after invalidate and captures the filter
     * value current at that moment.
     */
    val pages = Pager(
        PagingConfig(pageSize = ITEMS_PER_PAGE, prefetchDistance = ITEMS_PER_PAGE)
    ) {
        // Correction callback stores the corrected word for analytics and shows the
        // original/corrected pair in state.
        FamilyPagingSource(
            nomenclatureManager = nomenclatureManager,
            nodeManager = nodeManager,
            storeManager = storeManager,
            contextBannerManager = contextBannerManager,
            nomenclatureUi = (view as? NomenclatureView)?.nomenclatureUi,
            filter = filter,
            onMisspelled = { originalSearch, searchCorrected ->
                // Stocke le mot-clé mal orthographié dans le contexte analytics
                searchAnalyticsContext?.misspelledKeyword = searchCorrected
                reduceState {
                    copy(
                        misspelledText = MisspelledText(
                            originalSearch, searchCorrected
                        )
                    )
                }
            },
            onCategoryReceived = { onCategoryReceived(it) }
        ).also {
            // Keeping this reference lets later invalidate calls hit the generation currently in
            // use.
            pagingSource = it
        }
    }.flow.cachedIn(pagingScope)

    /**
     * Title falls back from label to keyword to "", for example label null and keyword "lamp"
     * gives "lamp".
     */
    override fun initialState(): FamilyState {
        val label =
            (view as? NomenclatureView)?.nomenclatureUi?.label ?: (view as? NomenclatureView)?.nomenclatureUi?.keyword
            ?: ""
        return FamilyState(label )
    }

    fun refreshView() {
        view?.refresh()
    }

    /**
     * Blank labels are not tracked.
     */
    fun onCategoryLabelClick(categoryLabel: String) {
        if (categoryLabel.isNotBlank()) {
            trackEvent(ProductListCategoryPlusClickEvent(currentCategory = categoryLabel))
        }
    }

    /**
     * Unlike onFilterSet, this reloads even for an unchanged URI, and it also arms the pedagogical
     * event and the scroll to the first result.
     */
    fun onFilterChanged(filterUri: URI) {
        this.filter = filterUri
        pedagogicalFilterPending = true
        scrollToResult = true
        reloadRequired = true
        pagingSource?.invalidate()
    }

    fun onContextBannerDismissed() {
        contextBannerManager.invalidate()
    }

    /**
     * The refine event uses the current state title, and the current href is handed to the filter
     * screen.
     */
    fun onRefineFilterClick(currentFilterHref: URI) {
        trackEvent(ProductListRefineClickEvent(currentCategory = state.title))
        view?.navController?.navigateToDirection(
            FamilyFragmentDirections.toPlpFilter(
                currentFilterHref
            )
        )
    }

    /**
     * Reloads only when the URI differs by equality; null is allowed and means no filter.
     */
    fun onFilterSet(uri: URI?) {
        if (uri != filter) {
            this.filter = uri
            reloadRequired = true
            pagingSource?.invalidate()
        }
    }

    /**
     * Resolves the node by id. A "web" node opens a webview with its url and label, and any other
     * node goes to the loader if it converts to a NomenclatureUi; if conversion gives null,
     * nothing happens. Lookup errors are ignored through requestNode's default onError.
     */
    fun onSubCategoryClick(data: ProductListSubCategory, numberOfResults: Int, pageNumber: Int) {
        requestNode(data.id, onSuccess = {
            if (it.type == "web") {
                view?.navController?.navigateToDirection(FamilyFragmentDirections.toWebview(it.url, it.label))
            } else {
                val context = (view as? NomenclatureView)?.nomenclatureUi?.searchAnalyticsContext
                val nomenclatureUi = it.toNomenclatureUi(context)
                if (nomenclatureUi != null) {
                    // The category click event is sent only for Category nodes whose converted UI
                    // carries a search context.
                    if (it is Category) {
                        nomenclatureUi.searchAnalyticsContext?.let { searchCtx ->
                            val categoryName = it.label.orEmpty()
                            trackEvent(
                                SearchResultCategoryClickEvent(
                                    searchData = searchCtx.toSearchAnalyticsData(numberOfResults, pageNumber),
                                    category = categoryName
                                )
                            )
                        }
                    }
                    view?.navController?.navigateToDirection(FamilyFragmentDirections.toLoader(nomenclatureUi))
                }
            }
        })
    }

    /**
     * Type checks use Locale.ROOT, so the device locale cannot change the lowercase result. A
     * "products-list" redirect uses its own value as the query. Other types take the pill URL's
     * "query" parameter, and nothing happens when it is absent. Errors are only logged.
     */
    fun onPillsClick(url: String) {
        nomenclatureManager.getRedirectByUrl(url).subscribeOnBackgroundSingle()
            .observeOnMainSingle()
            .subscribeBy(
                onError = { Log.e(this.logTag(), "An error occurred while we got the redirect", it) },
                onSuccess = {
                    if (it.type.lowercase(Locale.ROOT) == "products-list") {
                        handleRedirect(it, it.value)
                    } else {
                        Uri.parse(url).getQueryParameter("query")?.let { originalText ->
                            handleRedirect(it, originalText)
                        }
                    }
                }
            ).addTo(disposables)
    }

    /**
     * The thumbnail event is always sent, the search click event only when a search context
     * exists, and then the product page opens.
     */
    fun onProductClick(position: Int, product: Product, numberOfResults: Int, pageNumber: Int) {
        trackEvent(
            ProductThumbnailClickEvent(
                listedProduct = product.toListedProductAnalyticsData(position),
                currentPage = screenPage
            )
        )
        searchAnalyticsContext?.let { searchCtx ->
            trackEvent(
                SearchResultProductClickEvent(
                    searchData = searchCtx.toSearchAnalyticsData(numberOfResults, pageNumber),
                    product = product.toProductAnalytics(),
                )
            )
        }
        view?.navController?.navigateToDirection(FamilyFragmentDirections.toPdp(product.id))
    }

    /**
     * Clears both the field and the state, so the next category load does not scroll again.
     */
    fun onScrollFinished() {
        scrollToResult = false
        reduceState { copy(scrollToResult = false) }
    }

    /**
     * Subscribes on every start, with disposal through disposables. Only ValidStore results with a
     * different store reload the list, so repeated emissions of the same store are ignored.
     */
    override fun onStart() {
        super.onStart()
        storeManager.observeStoreContext().observeOnMainObservable().subscribe({ result ->
            if (result is StoreLookupResult.ValidStore) {
                if (result.store != store) {
                    this@FamilyFragmentPresenter.store = result.store
                    reloadRequired = true
                    pagingSource?.invalidate()
                }
            }
        }, {
            Log.e(this.logTag(), "An error occurred while we got the store", it)
        }).addTo(disposables)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The cached pages outlive the view (a view built again collects them anew), so their
        // scope ends only with the screen.
        pagingScope.cancel()
    }

    /**
     * The reload is not done here; the updated context comes back through the onStart
     * subscription, which invalidates the source.
     */
    fun onStoreSelected(store: Store, originalUrl: String?, userLocation: LatLng?) {
        storeManager.updateStoreContext(store, originalUrl, userLocation)
        view?.showErrorMessage(StoreSelectedMessage)
    }

    /**
     * The redirect type is matched case-insensitively. "category" opens a search-caller category
     * screen with the query as keyword. Unknown types fall back to a product list whose id is the
     * query, or "" when it is null.
     */
    private fun handleRedirect(result: RedirectResult, query: String?) {
        when (result.type.lowercase(Locale.ROOT)) {
            "product" -> view?.navController?.navigateToDirection(FamilyFragmentDirections.toPdp(result.value))
            "web" -> view?.context.createWebviewIntent(result.value)?.let {
                view?.startActivity2(it, false)
            }

            "category",
            -> {
                view?.navController?.navigateToDirection(
                    FamilyFragmentDirections.toFamily(
                        nomenclatureUi = NomenclatureUi(
                            id = result.value,
                            callerType = CallerType.SEARCH,
                            keyword = query,
                            type = WhichElement.CATEGORY,
                            searchAnalyticsContext = searchAnalyticsContext
                        )
                    )
                )
            }

            "brand" ->
                view?.navController?.navigateToDirection(FamilyFragmentDirections.toBrand(BrandFragmentUi(result.value, "")))

            "store" ->
                view?.navController?.navigateToDirection(FamilyFragmentDirections.toStoreDetails(result.value))

            else -> view?.navController?.navigateToDirection(
                FamilyFragmentDirections.toFamily(
                    NomenclatureUi(id = query.orEmpty(), keyword = query, type = WhichElement.PRODUCT_LIST, searchAnalyticsContext = searchAnalyticsContext)
                )
            )
        }
    }

    /**
     * onError defaults to a no-op, so callers that omit it drop failures silently.
     */
    fun requestNode(nodeId: String, onSuccess: (Node) -> Unit, onError: (Throwable) -> Unit = {}) {
        nodeManager.getCategoryById(nodeId).subscribeOnBackgroundSingle()
            .observeOnMainSingle().subscribe({ onSuccess(it) }, { onError(it) }).addTo(disposables)
    }

    /**
     * Called by the paging source for each loaded category. For example, empty products with empty
     * children give SearchNoResultPage(keyword). Empty products with null or non-empty children,
     * or null products, give toPlpPage().
     */
    private fun onCategoryReceived(it: Category) {
        val callerType = (view as? NomenclatureView)?.nomenclatureUi?.callerType ?: CallerType.UNKNOWN
        // True only when the product list is present and empty; a null list counts as not empty.
        val isEmpty = it.productsInformation?.products?.isEmpty() == true
        screenPage = if (isEmpty) {
            if (it.children?.isEmpty() == true) {
                SearchNoResultPage(
                    (view as? NomenclatureView)?.nomenclatureUi?.keyword ?: ""
                )
            } else it.toPlpPage()
        } else it.toPlpPage()
        // Tracks the screen once per reload, since later page loads find the flag cleared.
        if (reloadRequired) {
            trackScreen(screenPage)
            reloadRequired = false
        }

        // Envoie SearchResultDisplayEvent une seule fois, au premier résultat
        if (searchResultPending && callerType == CallerType.SEARCH) {
            searchAnalyticsContext?.let { searchCtx ->
                trackEvent(
                    SearchResultDisplayEvent(
                        searchAnalytics = searchCtx.toSearchAnalyticsData(
                            numberOfResults = it.productsInformation?.metadata?.total ?: 0,
                            pageNumber = it.productsInformation?.metadata?.page ?: 0
                        ),
                        currentPage = screenPage
                    )
                )
            }
            searchResultPending = false
        }

        // The flag is cleared even when the label is null, in which case the event is dropped.
        if (pedagogicalFilterPending) {
            it.label?.let { label ->
                trackEvent(ProductListPedagogicalFilterClickEvent(currentCategory = state.title, selectedCategory = label))
            }
            pedagogicalFilterPending = false
        }

        // Records a non-fatal when the product list is present and empty while children are
        // non-empty or null.
        if (it.productsInformation?.products?.isEmpty() == true && it.children?.isNotEmpty() != false) {
            FirebaseCrashlytics.getInstance()
                .recordException(IllegalArgumentException("Category [${it.id}] on BaseFamilyFragment must have products !"))
        }
        // For example, breadcrumbs ["Home","Garden"] give "Home/Garden", and null gives "no_data";
        // the key is overwritten on each load.
        val breadCrumbsAsString = it.breadcrumbs?.joinToString("/") ?: "no_data"
        FirebaseCrashlytics.getInstance().setCustomKey("breadcrumbs", breadCrumbsAsString)

        // Names the category so the state lambda's references to it are explicit. nbProducts stays
        // null when metadata is missing, and scrollToResult copies the current flag.
        val category = it
        reduceState {
            copy(
                title = category.label ?: "",
                nbProducts = category.productsInformation?.metadata?.total,
                scrollToResult = scrollToResult
            )
        }
    }
}
