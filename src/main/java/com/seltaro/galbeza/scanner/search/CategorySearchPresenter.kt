/*
 * Runs a search screen. Typed text produces autocomplete suggestions, a submitted keyword is
 * resolved into a redirect that decides where to navigate, and past searches are saved and
 * replayed from a history list. Manager calls run on a background thread and deliver on the main
 * thread, and every subscription is added to the shared disposables. Results collect in mState and
 * are copied into the SearchScreenState by updateUiState, usually through refreshHistory; the UI
 * reads that state through getSearchScreenState. One analyticsContext is changed at each step and
 * passed into every navigation, and onResume replaces it with a fresh object.
 */
package com.seltaro.galbeza.scanner.search

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.navigation.NavDeepLinkRequest
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.garleno.analytics.features.commerce.SearchAutocompleteCategory
import com.garleno.analytics.features.commerce.SearchBarClickEvent
import com.garleno.analytics.features.commerce.SearchMainPage
import com.garleno.analytics.features.commerce.SearchOrigin
import com.garleno.analytics.features.commerce.SearchPageCategoryClickEvent
import com.seltaro.galbeza.dynamic_form.DynamicFormActivity
import com.seltaro.galbeza.nomenclature.commons.managers.NodeRepository
import com.seltaro.galbeza.nomenclature.commons.managers.NomenclatureManager
import com.seltaro.galbeza.scanner.search.compose.NodeCellData
import com.seltaro.galbeza.scanner.search.compose.model.SearchScreenState
import com.seltaro.galbeza.scanner.search.desambiguation.buildRows
import com.seltaro.galbeza.search_commons.models.AutoCompleteBundle
import com.seltaro.galbeza.search_commons.models.RedirectResult
import com.seltaro.galbeza.search_commons.models.SearchContextFeature
import com.seltaro.galbeza.search_commons.models.node.Node
import com.seltaro.galbeza.store.commons.managers.StoreManager
import com.seltaro.galbeza.store.dynamicLink.Action
import com.seltaro.galbeza.tech.core.extensions.isNotNull
import com.seltaro.galbeza.tech.core.extensions.isNotNullOrBlank
import com.seltaro.galbeza.tech.core.extensions.isNullOrEmpty
import com.seltaro.galbeza.tech.core.extensions.logTag
import com.seltaro.galbeza.tech.core.extensions.navigateToDirection
import com.seltaro.galbeza.tech.core.extensions.observeOnMainMaybe
import com.seltaro.galbeza.tech.core.extensions.observeOnMainSingle
import com.seltaro.galbeza.tech.core.extensions.removeSubstring
import com.seltaro.galbeza.tech.core.extensions.subscribeOnBackgroundMaybe
import com.seltaro.galbeza.tech.core.extensions.subscribeOnBackgroundSingle
import com.seltaro.galbeza.tech.core.model.NavigationType
import com.seltaro.galbeza.tech.core.model.helper.CollectionHelper
import com.seltaro.galbeza.tech.core.utils.StringNormalizer
import com.seltaro.galbeza.tech.database.manager.SearchHistoryManager
import com.seltaro.galbeza.tech.database.model.dao.SearchHistory
import com.seltaro.galbeza.tech.environment.managers.EnvironmentManager
import com.seltaro.galbeza.tech.navigation.ActivityLauncher
import com.seltaro.galbeza.tech.navigation.nomenclature.analytics.SearchAnalyticsContext
import com.seltaro.galbeza.tech.navigation.nomenclature.model.CallerType
import com.seltaro.galbeza.tech.navigation.nomenclature.model.NomenclatureUi
import com.seltaro.galbeza.tech.navigation.nomenclature.model.WhichElement
import com.seltaro.galbeza.tech.navigation.webview.createWebviewIntent
import com.seltaro.galbeza.tech.navigation.webview.startWebviewActivity
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import scan.ScanNfcFeature
import searchitems.SearchItem
import searchitems.SearchListItem

/**
 * Only v and mNomenclatureManager go to the base presenter. The other managers are kept here for
 * history storage, node lookups, the default store id and the scan flag.
 */
@Suppress("TooManyFunctions", "LargeClass")
class CategorySearchPresenter(
    v: SearchView,
    mNomenclatureManager: NomenclatureManager,
    private val mSearchHistoryManager: SearchHistoryManager,
    private val nodeManager: NodeRepository,
    private val mStoreManager: StoreManager,
    private val environmentManager: EnvironmentManager,
    private val scanNfcFeature: ScanNfcFeature
) : SearchBasePresenter<SearchView>(v, mNomenclatureManager) {

    /**
     * Also works as a loaded-once flag for loadRootNodes. It stays uninitialized when the root has
     * no children, so a later call tries again.
     */
    private lateinit var nodes: List<Node>

    /**
     * A single instance: the UI reads it through getSearchScreenState, and updateUiState,
     * setSearchActive, onResume and loadRootNodes write into it.
     */
    private val searchScreenState = SearchScreenState()
    /**
     * True while the current query fails isValidQuery. updateUiState then shows empty result and
     * disambiguation lists, and shows history when any exists. It starts true so history appears
     * before anything is typed.
     */
    private var resultsHidden = true
    /**
     * Last text accepted by setQuery. setQuery skips identical text, so repeated input events do
     * not send the same autocomplete request again.
     */
    private var currentQuery: String = ""
    // track the context of the search for analytics purpose
    private var analyticsContext: SearchAnalyticsContext = SearchAnalyticsContext()

    // redirect types are compared in lower case
    private val redirectHandler = fun(redirect: RedirectResult, query: String) {
        // Called by searchProducts with the resolved redirect and the query. The type is
        // lowercased, so "Category" and "CATEGORY" reach the same branch. Only the category,
        // disambiguation and fallback branches write history; the screenidentifier,
        // dynamicformurl, webviewurl and externalurl branches navigate without saving.
        when (redirect.type.lowercase()) {
            "category" -> {
                // hideLoader runs on success and on error alike, since doOnEvent fires for both.
                nodeManager
                    .getCategoryById(redirect.value)
                    .subscribeOnBackgroundSingle()
                    .observeOnMainSingle()
                    .doOnSubscribe { view?.showLoader() }
                    .doOnEvent { _, _ -> view?.hideLoader() }
                    .subscribe(
                        { result ->
                            if (result.type == "web") {
                                // A category of type "web" is saved as a "web" entry whose id is
                                // the url. onSearchHistoryClicked uppercases it to "WEB" and opens
                                // that url again.
                                val redirectNode =
                                    RedirectResult(result.url.orEmpty(), result.type.lowercase())
                                saveHistory(redirectNode, query)
                                val webIntent =
                                    view?.context.createWebviewIntent(url = redirectNode.value)
                                // Nothing opens when there is no view, or when createWebviewIntent
                                // returns null.
                                webIntent?.let { view?.startActivity2(it, false) }
                            } else {
                                // build bundle for nomenclature
                                result
                                    .toNomenclatureUi(CallerType.SEARCH, query, analyticsContext)
                                    ?.let { bundle ->
                                        saveHistory(
                                            RedirectResult(
                                                redirect.value,
                                                bundle.type.name.lowercase()
                                            ),
                                            query
                                        )
                                        // Runs only when toNomenclatureUi returns a bundle; a null
                                        // result means no history and no navigation. The saved
                                        // type is the bundle's element name lowercased, for
                                        // example CATEGORY becomes "category", and the history
                                        // click matches it after uppercasing.
                                        view
                                            ?.navController
                                            ?.navigateToDirection(CategorySearchDirections.toNomenclature(bundle))
                                    }
                            }
                        },
                        {
                            // errors are ignored
                        }
                    )
                    .addTo(disposables)
            }

            "disambiguation" -> {
                // Origin is set before the fetch, so later navigations from the disambiguation
                // rows carry DISAMBIGUATION.
                analyticsContext.origin = SearchOrigin.DISAMBIGUATION
                saveHistory(redirect, query)
                // subscribeOnIo comes from the base presenter. The rows replace any autocomplete
                // items, so updateUiState counts the disambiguation rows in numberOfResults.
                subscribeOnIo(
                    mNomenclatureManager
                        .getDisambiguation(redirect.value)
                        .map { it.buildRows() },
                    { rows ->
                        mState.autocompleteItems.set(listOf())
                        mState.disambiguationItems.set(rows)
                        // Rows reach the screen only through this call, since refreshHistory ends
                        // in updateUiState whether or not history is empty.
                        refreshHistory()
                    }
                )
            }

            "screenidentifier" -> {
                // Needs the view's navigator to be an Activity; otherwise the redirect is dropped
                // without any feedback.
                val activity = view?.navigator as? Activity ?: return
                // The Action gets the type string as received, not the lowercased one used by the
                // when.
                val action = Action(redirect.type, redirect.value)
                action.mapToOnClick(activity)?.invoke()
            }

            "dynamicformurl" -> {
                // The return leaves the handler when there is no view or context.
                DynamicFormActivity.startFromUrl(view?.context ?: return, redirect.value)
            }

            "webviewurl" -> {
                val navController = view?.navController
                // With a nav controller, the web screen opens through a deep link request. It
                // carries the url and forceToolbarDisplay=true as query parameters, which
                // appendQueryParameter encodes. Without one, the screen falls back to the webview
                // activity helper.
                if (navController != null) {
                    val navigationRequest =
                        Uri
                            .Builder()
                            .scheme("android-app")
                            .encodedAuthority("redirect.app.example")
                            .appendPath("web".uppercase())
                            .appendQueryParameter(
                                "url",
                                redirect.value
                            ).appendQueryParameter("forceToolbarDisplay", "true")
                            .build()
                            .let { NavDeepLinkRequest.Builder.fromUri(it).build() }
                    navController.navigate(navigationRequest)
                } else {
                    view?.context?.startWebviewActivity(url = redirect.value)
                }
            }

            "externalurl" -> {
                // The url opens with an ACTION_VIEW intent, launched only when the view's context
                // is an Activity.
                val uri = Uri.parse(redirect.value)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                (view?.context as? Activity)?.let { ctx -> ActivityLauncher.launch(ctx, intent) }
            }

            else -> {
                // other redirects: save in history and use the standard navigation
                saveHistory(redirect, query)
                // Any other type is saved as received and passed to the base presenter's standard
                // redirect, together with the current analytics context and nav controller.
                redirect(redirect, query, analyticsContext, view?.navController)
            }
        }
    }

    /**
     * Builds a TEXT history entry. The label is the query after removeSubstring("\n"), the id is
     * the redirect value, and the result type is stored with its original case; readers uppercase
     * it before matching.
     */
    private fun saveHistory(
        result: RedirectResult,
        query: String
    ) {
        val searchHistory =
            SearchHistory(label = query.removeSubstring("\n")).apply {
                date = System.currentTimeMillis()
                searchType = "TEXT"
                resultType = result.type
                id = result.value
            }
        mSearchHistoryManager.saveSearchHistory(searchHistory)
    }

    /**
     * Used by selectNavigation. The label falls back to fallbackLabel when resultLabel is null or
     * blank: a label of "  " with a current query of "tv" is saved as "tv".
     */
    private fun saveHistoryEntry(
        resultLabel: String?,
        fallbackLabel: String,
        id: String?,
        resultType: String?
    ) {
        SearchHistory(label = resultLabel.takeIf { it.isNotNullOrBlank() } ?: fallbackLabel).apply {
            date = System.currentTimeMillis()
            searchType = "TEXT"
            this.resultType = resultType
            this.id = id
        }.also { mSearchHistoryManager.saveSearchHistory(it) }
    }

    fun onCloseSearch() {
        view?.closeSearch()
    }

    /**
     * Typing drives autocomplete through here. Because of the equality guard, setQuery("") from
     * setSearchActive(false) does nothing once the query is already empty.
     */
    fun setQuery(text: String) {
        if (text == currentQuery) return
        currentQuery = text
        searchAutocomplete(text)
    }

    /**
     * Turning search on tracks a search bar click and reloads history. Turning it off clears the
     * query, which also hides results through searchAutocomplete.
     */
    fun setSearchActive(isActive: Boolean) {
        searchScreenState.isSearchActive.value = isActive
        if (isActive) {
            // analytics for search entry
            trackEvent(SearchBarClickEvent(SearchMainPage()))
            refreshHistory()
        } else {
            setQuery("")
        }
    }

    /**
     * Opens the tapped root tile as a CATEGORY, using the tile's id and label and the current
     * analytics context.
     */
    fun onCategoryClicked(node: NodeCellData) {
        // analytics for category click
        trackEvent(SearchPageCategoryClickEvent(SearchMainPage(), node.label))
        view?.hideKeyboard()
        view?.navController?.navigateToDirection(
            CategorySearchDirections.toNomenclature(
                NomenclatureUi(
                    id = node.id,
                    label = node.label,
                    callerType = CallerType.SEARCH,
                    type = WhichElement.CATEGORY,
                    searchAnalyticsContext = analyticsContext
                )
            )
        )
    }

    /**
     * Marks a typed submission: autocomplete is cleared, origin is NONE and the keyword is the
     * text. It does not change currentQuery.
     */
    fun searchKeyword(data: String) {
        // analytics for keyword search - state
        analyticsContext.autocomplete = null
        analyticsContext.origin = SearchOrigin.NONE
        analyticsContext.keyword = data
        searchProducts(data)
    }

    /**
     * Example: "a" has length 1, so results stay hidden and only history refreshes, while "ab"
     * sends a request for the default store. On failure the error view receives the query. A
     * successful bundle reaches the screen through applyAutocompleteBundle.
     */
    private fun searchAutocomplete(query: String) {
        resultsHidden = !isValidQuery(query)

        if (resultsHidden) {
            refreshHistory()
        } else {
            mNomenclatureManager
                .searchAutocompleteBundle(
                    query,
                    mStoreManager.getDefaultStoreId(),
                    fromFeature = SearchContextFeature.DEFAULT
                ).subscribeOnBackgroundSingle()
                .observeOnMainSingle()
                .subscribe(
                    { bundle ->
                        applyAutocompleteBundle(bundle)
                    },
                    {
                        view?.showError(query)
                    }
                ).addTo(disposables)
        }
    }

    /**
     * An invalid query only sets resultsHidden and returns; no request is made and the screen is
     * not refreshed.
     */
    private fun searchProducts(query: String) {
        if (!isValidQuery(query)) {
            resultsHidden = true
            return
        }
        resultsHidden = false
        mNomenclatureManager
            .getRedirect(query, mStoreManager.getDefaultStoreId())
            .subscribeOnBackgroundSingle()
            .observeOnMainSingle()
            .doOnSubscribe {
                // The keyboard is hidden as the request starts. doOnEvent then hides the loader on
                // both success and error.
                view?.showLoader()
                view?.hideKeyboard()
            }
            .doOnEvent { _, _ -> view?.hideLoader() }
            .subscribe(
                { result ->
                    redirectHandler(result, query)
                },
                {
                    view?.showError(query)
                }
            ).addTo(disposables)
    }

    /**
     * Analytics are marked as a historical refinement before the entry is replayed. An entry with
     * no id and an empty label matches neither branch and does nothing.
     */
    fun onSearchHistoryClicked(searchHistory: SearchHistory) {
        // analytics for suggestion clicked for state analytics
        analyticsContext.autocomplete = SearchAutocompleteCategory.HISTORICAL
        analyticsContext.keyword = searchHistory.label
        analyticsContext.origin = SearchOrigin.REFINEMENT

        when {
            // history entry without id: search query
            searchHistory.id == null && searchHistory.label.isNotEmpty() -> {
                // A LINK entry shows its label as a text result instead of sending a search.
                if (searchHistory.resultType == "LINK") {
                    view?.hideKeyboard()
                    view?.showTextResult(
                        ticketCode = searchHistory.label
                    )
                } else {
                    this.searchProducts(searchHistory.label)
                }
            }
            // history entry with id: redirect by result type
            searchHistory.id != null -> {
                // Safe to force because this branch is entered only when id is non-null.
                val id = searchHistory.id!!
                // Uppercasing lets lowercase types saved by redirectHandler, such as "category" or
                // "web", match these labels.
                when (searchHistory.resultType?.uppercase()) {
                    "NODE" -> {
                        view?.navController?.navigateToDirection(
                            CategorySearchDirections.toNomenclature(
                                NomenclatureUi(
                                    id = id,
                                    callerType = CallerType.SEARCH,
                                    label = searchHistory.label,
                                    type = WhichElement.NODE,
                                    searchAnalyticsContext = analyticsContext
                                )
                            )
                        )
                    }

                    "CATEGORY" -> {
                        view?.navController?.navigateToDirection(
                            CategorySearchDirections.toNomenclature(
                                NomenclatureUi(
                                    id = id,
                                    callerType = CallerType.SEARCH,
                                    label = searchHistory.label,
                                    type = WhichElement.CATEGORY,
                                    searchAnalyticsContext = analyticsContext
                                )
                            )
                        )
                    }

                    "DISAMBIGUATION" -> {
                        // Replays the label as a keyword search. searchKeyword sets origin to
                        // NONE, replacing the REFINEMENT set above.
                        currentQuery = searchHistory.label
                        searchKeyword(currentQuery)
                    }

                    "PRODUCT" -> {
                        view?.hideKeyboard()
                        openProduct(id)
                    }

                    "PRODUCT_LIST", "BRAND" -> {
                        view?.hideKeyboard()
                        this.searchProducts(searchHistory.label)
                    }

                    "STORE" -> {
                        view?.hideKeyboard()
                        // Looks up the store by the saved id and opens it. If the lookup fails, a
                        // no-store message is shown.
                        mStoreManager
                            .getStoreDetail(id)
                            .subscribeOnBackgroundSingle()
                            .observeOnMainSingle()
                            .doOnSubscribe { view?.showLoader() }
                            .doOnEvent { _, _ -> view?.hideLoader() }
                            .subscribe(
                                { store ->
                                    view?.navController?.navigateToDirection(CategorySearchDirections.toStore(store.id))
                                },
                                {
                                    view?.showResultCount(R.string.text_search_no_store_result)
                                }
                            ).addTo(disposables)
                    }

                    "WEB" -> {
                        // For WEB entries the id holds the url, as saved by the web category
                        // branch of redirectHandler.
                        view?.navController?.navigateToDirection(CategorySearchDirections.toWebview(url = id))
                    }

                    "PRODUCTS-LIST" -> {
                        // "PRODUCTS-LIST", with a hyphen, is the type written by selectNavigation
                        // and opens the list directly. "PRODUCT_LIST" above searches the label
                        // again instead.
                        view?.navController?.navigateToDirection(
                            CategorySearchDirections.toNomenclature(
                                NomenclatureUi(
                                    id = id,
                                    callerType = CallerType.SEARCH,
                                    label = searchHistory.label,
                                    type = WhichElement.PRODUCT_LIST,
                                    searchAnalyticsContext = analyticsContext
                                )
                            )
                        )
                    }
                    // no result type
                    null -> mSearchHistoryManager.clearSearchHistory()

                    // unknown category, clear search history
                    else -> {
                        // An unknown type wipes the whole stored history, the same as a missing
                        // type.
                        mSearchHistoryManager.clearSearchHistory()
                    }
                }
                // Runs after every id-bearing branch, including those that have just cleared the
                // history.
                mSearchHistoryManager.addSearchHistory(searchHistory).subscribe().addTo(disposables)
            }
        }
    }

    /**
     * Opens the product page with SEARCH as the caller and the current analytics context.
     */
    private fun openProduct(id: String) {
        view?.navController?.navigateToDirection(
            CategorySearchDirections.toPdp(
                product = id,
                from = CallerType.SEARCH.name,
                searchAnalytics = analyticsContext
            )
        )
    }

    /**
     * Handles a tapped suggestion. The keyword is taken from navigation.value only when no query
     * was typed; otherwise the typed keyword is kept. skipHistory stops the history write for list
     * and category targets. Keyword suggestions are saved later through the redirect path instead,
     * and types not listed here are ignored.
     */
    fun selectNavigation(
        navigation: SearchItem,
        skipHistory: Boolean = false
    ) {
        // analytics for categories search
        analyticsContext.origin = SearchOrigin.AUTOCOMPLETE
        if (currentQuery.isEmpty()) {
            analyticsContext.keyword = (navigation.value)
        }
        analyticsContext.misspelledKeyword = navigation.label ?: ""
        when (navigation.type) {
            NavigationType.SEARCH_KEYWORD -> {
                // analytics for top search
                analyticsContext.autocomplete = SearchAutocompleteCategory.TOP_SEARCH
                searchProducts(navigation.value)
            }
            // The label falls back to the id for navigation, while the history label falls back to
            // the typed query.
            NavigationType.PRODUCT_LIST -> {
                if (!skipHistory) {
                    saveHistoryEntry(
                        resultLabel = navigation.label,
                        fallbackLabel = currentQuery,
                        id = navigation.value,
                        resultType = "PRODUCTS-LIST"
                    )
                }

                view?.navController?.navigateToDirection(
                    CategorySearchDirections.toNomenclature(
                        NomenclatureUi(
                            id = navigation.value,
                            callerType = CallerType.SEARCH,
                            label = navigation.label ?: navigation.value,
                            type = WhichElement.PRODUCT_LIST,
                            searchAnalyticsContext = analyticsContext
                        )
                    )
                )
            }
            // NODE and CATEGORY are both saved as "CATEGORY" and opened as CATEGORY. No label is
            // passed to the nomenclature screen here.
            NavigationType.NODE, NavigationType.CATEGORY -> {
                // analytics for categories search - state
                analyticsContext.autocomplete = SearchAutocompleteCategory.CATEGORIES
                if (!skipHistory) {
                    saveHistoryEntry(
                        resultLabel = navigation.label,
                        fallbackLabel = currentQuery,
                        id = navigation.value,
                        resultType = "CATEGORY"
                    )
                }

                view?.navController?.navigateToDirection(
                    CategorySearchDirections.toNomenclature(
                        NomenclatureUi(
                            id = navigation.value,
                            callerType = CallerType.SEARCH,
                            type = WhichElement.CATEGORY,
                            searchAnalyticsContext = analyticsContext
                        )
                    )
                )
            }
            // unsupported types
            else -> { /* nothing */ }
        }
    }

    /**
     * The keyword prefers the query echoed in the bundle. The disambiguation rows are emptied so
     * updateUiState counts only the new suggestions.
     */
    private fun applyAutocompleteBundle(acBundle: AutoCompleteBundle) {
        // analytics for autocomplete TOP SEARCH - state
        analyticsContext.origin = SearchOrigin.AUTOCOMPLETE
        analyticsContext.autocomplete = SearchAutocompleteCategory.TOP_SEARCH
        analyticsContext.keyword = acBundle.query ?: currentQuery

        mState.autocompleteItems.set(buildAutoCompleteItems(acBundle))
        // clear disambiguation rows from a previous search
        mState.disambiguationItems.set(listOf())
        refreshHistory()
    }

    /**
     * numberOfResults counts autocomplete items when there are any, and disambiguation rows
     * otherwise. The items include section headers: 2 categories and 3 keywords give 2+1+3+1 = 7.
     * The history list is shown only while results are hidden and it has entries.
     */
    private fun updateUiState() {
        // analytics: number of displayed results
        if (mState.autocompleteItems.get().isNullOrEmpty()) {
            analyticsContext.numberOfResults = mState.disambiguationItems.get()?.size ?: 0
        } else {
            analyticsContext.numberOfResults = mState.autocompleteItems.get()?.size ?: 0
        }

        searchScreenState.query.value = currentQuery
        searchScreenState.searchContentViewState.history.value = mState.histories
        searchScreenState.searchContentViewState.results.value =
            if (resultsHidden) emptyList() else mState.autocompleteItems.get() ?: emptyList()
        searchScreenState.searchContentViewState.disambiguationResults.value =
            if (resultsHidden) emptyList() else mState.disambiguationItems.get() ?: emptyList()
        searchScreenState.searchContentViewState.showHistory.value =
            resultsHidden && mState.histories.isNotEmpty()
    }

    /**
     * First load of the history list. Failures are sent to Crashlytics, and the scan flag is set
     * whatever the outcome.
     */
    override fun onViewCreated() {
        super.onViewCreated()
        mSearchHistoryManager.getSearchHistory()
            .subscribeOnBackgroundSingle()
            .observeOnMainSingle()
            .subscribe(
                { searchHistoryList ->
                    mState.histories.clear()
                    mState.histories.addAll(searchHistoryList)
                    updateUiState()
                },
                { throwable -> FirebaseCrashlytics.getInstance().recordException(throwable) }
            ).addTo(disposables)

        updateScanEnabled()
    }

    private fun updateScanEnabled() {
        // Scan is offered in debug environments or when the NFC scan feature is enabled.
        searchScreenState.scanEnabled.value = environmentManager.isDebug || scanNfcFeature.isEnabled
    }

    /**
     * The filter turns an empty history into a completion. In that case mState.histories keeps its
     * old contents and only updateUiState runs, which is why clearHistory empties the list first.
     * displayedRefinements changes only when there are entries.
     */
    private fun refreshHistory() {
        mSearchHistoryManager.getSearchHistory()
            .subscribeOnBackgroundSingle()
            .filter { it.isNotEmpty() }
            .observeOnMainMaybe()
            .subscribeBy(
                onSuccess = { searchHistoryList ->
                    mState.histories.clear()
                    mState.histories.addAll(searchHistoryList)
                    analyticsContext.displayedRefinements =
                        mState.histories.map { it.label }
                    updateUiState()
                },
                onComplete = { updateUiState() },
                onError = { FirebaseCrashlytics.getInstance().recordException(it) }
            ).addTo(disposables)
    }

    /**
     * Requires content according to StringNormalizer and more than one character. The length check
     * uses the raw string, spaces included.
     */
    private fun isValidQuery(query: String): Boolean = StringNormalizer.hasContent(query) && query.length > 1

    /**
     * Returns an empty list when there is no view or context. Otherwise categories come first,
     * then keywords, each section with a header only when it has items. A missing label or id
     * becomes "", and each keyword is used as label, value and display label.
     */
    private fun buildAutoCompleteItems(acBundle: AutoCompleteBundle): List<SearchListItem> =
        ArrayList<SearchListItem>().apply {
            view?.context?.let { context ->
                if (CollectionHelper.hasItems(acBundle.categories)) {
                    add(
                        SearchListItem.SectionHeader(
                                title = context.getString(R.string.text_search_ac_category)
                            )
                    )
                    addAll(
                    acBundle.categories?.map {
                            SearchListItem.SearchSuggestion(
                                label = it.label ?: "",
                                navigation = SearchItem(
                                    it.categoryId ?: "",
                                    NavigationType.CATEGORY,
                                    it.label
                                )
                            )
                        } ?: emptyList()
                    )
                }

                if (CollectionHelper.hasItems(acBundle.keywords)) {
                    add(
                        SearchListItem.SectionHeader(
                                title = context.getString(R.string.text_search_ac_suggestion)
                            )
                    )
                    addAll(
                    acBundle.keywords?.map {
                            SearchListItem.SearchSuggestion(
                                label = it.keyword ?: "",
                                navigation = SearchItem(
                                    it.keyword ?: "",
                                    NavigationType.SEARCH_KEYWORD,
                                    it.keyword
                                )
                            )
                        } ?: emptyList()
                    )
                }
            }
        }

    /**
     * A new analytics context is created on every resume. Navigations that already happened keep
     * the old object.
     */
    override fun onResume() {
        super.onResume()
        trackScreen2(SearchMainPage())
        // clear analytics context and rebuild it
        analyticsContext = SearchAnalyticsContext()

        // When disambiguationItems fails isNotNull and a query is present, autocomplete runs again
        // so the new context gets its origin and keyword back.
        if (!mState.disambiguationItems.isNotNull() && currentQuery.isNotEmpty()) {
            searchAutocomplete(currentQuery)
        }

        // refresh history if coming back from screen in depth
        refreshHistory()

        // update active state
        searchScreenState.isSearchActive.value =
            when {
                // A non-blank query keeps search active; otherwise the view's own state decides,
                // and it is false when there is no view.
                currentQuery.isNotNullOrBlank() -> true
                else -> view?.isSearchActive() ?: false
            }
    }

    fun getSearchScreenState(): SearchScreenState = searchScreenState

    /**
     * Loads the root's children once. Null or empty children complete without assigning nodes, so
     * a later call retries. A missing id or label shows as "", and a missing media entry gives a
     * null image url.
     */
    fun loadRootNodes() {
        if (::nodes.isInitialized) return

        nodeManager
            .rootNode()
            .map { it.children ?: listOf() }
            .filter { it.isNotEmpty() }
            .subscribeOnBackgroundMaybe()
            .observeOnMainMaybe()
            .subscribe(
                {
                    nodes = it
                    searchScreenState.nodes.value =
                        nodes.map { node ->
                            NodeCellData(
                                id = node.id.orEmpty(),
                                label = node.label.orEmpty(),
                                imageUrl = node.media?.href
                            )
                        }
                },
                { throwable ->
                    Log.e(this.logTag(), "Root Node loading error", throwable)
                }
            ).addTo(disposables)
    }

    /**
     * The local list is cleared before the refresh, because refreshHistory leaves mState.histories
     * alone when the stored history comes back empty. The refresh then hides the history list.
     */
    fun clearHistory() {
        mSearchHistoryManager.clearSearchHistory()
        mState.histories.clear()
        refreshHistory()
    }
}
