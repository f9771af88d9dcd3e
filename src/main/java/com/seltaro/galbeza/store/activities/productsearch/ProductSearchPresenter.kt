package com.seltaro.galbeza.store.activities.productsearch

import app.result.Result
import com.garleno.analytics.features.instorexp.InstoreExpPage
import com.garleno.analytics.features.instorexp.SearchPositionCategoryClick
import com.garleno.analytics.features.instorexp.SearchPositionProductClick
import com.seltaro.galbeza.nomenclature.commons.managers.NomenclatureManager
import com.seltaro.galbeza.search_commons.models.AutoCompleteFamily
import com.seltaro.galbeza.search_commons.models.SearchContextFeature
import com.seltaro.galbeza.search_commons.models.product.Product
import com.seltaro.galbeza.store.commons.managers.StoreManager
import com.seltaro.galbeza.store.instore.InStoreRepository
import com.seltaro.galbeza.tech.core.extensions.isNullOrEmpty
import com.seltaro.galbeza.tech.core.extensions.observeOnMainSingle
import com.seltaro.galbeza.tech.core.extensions.subscribeOnBackgroundSingle
import com.seltaro.galbeza.tech_compose.mvp.base.StatefulPresenter
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

/**
 * Presenter of the product search screen: runs autocomplete searches and shows
 * the location of the selected product or category.
 */
class ProductSearchPresenter(
    view: ProductSearchView,
    val nomenclatureManager: NomenclatureManager,
    val storeManager: StoreManager,
    val inStoreManager: InStoreRepository,
 ) : StatefulPresenter<ProductSearchView, ProductSearchState>(view) {

    /**
     * Analytics page of this screen.
     */
    val page = InstoreExpPage.GEOLOC_PRODUCT_SEARCH

    override val analyticsPage get() = page

    /**
     * Sets an error alert visibility.
     *
     * @param isVisible Boolean
     */
    fun changeErrorAlertVisibility(isVisible: Boolean) {
        reduceState { copy(displayMapErrorAlert = isVisible) }
    }

    /**
     * Clears the search
     *
     */
    fun clearSearch() {
        reduceState {
            copy(
                query = "",
                searchResultProducts = emptyList(),
                searchResultsCategories = emptyList(),
                displayNoResult = false,
            )
        }
    }

    override fun initialState() = ProductSearchState()

    /**
     * Track a click on an autocomplete item (category), then draw his location on
     * map by delegating to view.
     *
     * @param category the autocomplete category that was displayed and clicked.
     */
    fun onCategoryClicked(category: AutoCompleteFamily) {
        // Missing ids or labels are sent as empty strings, so the event is always tracked before
        // the location is drawn.
        trackEvent(SearchPositionCategoryClick(category.categoryId.orEmpty(), category.label.orEmpty()))
        showCategoryLocation(category)
    }

    /**
     * Track a click on an autocomplete item (product), then draw his location on
     * map by delegating to view.
     *
     * @param product the autocomplete product that was displayed and clicked.
     */
    fun onProductClicked(product: Product) {
        trackEvent(SearchPositionProductClick(product.id.orEmpty(), product.label))
        showProductLocation(product)
    }

    /**
     * Only launch an autocomplete search when the query has more than 2 character.
     *
     * @param query the wrote text of the user.
     * @return true if query is length > 2, else false;
     */
    fun isQueryValid(query: String?): Boolean = (query?.length ?: 0) > 2

    /**
     * Check the query pattern (only if more than two chars are wrote, else reset autocomplete
     * results when the query is empty), then start autocomplete search on nomenclatureManager !
     * Update state with potential results...
     *
     * @param query wrote text in search bar from the user.
     */
    fun launchSearch(query: String) {
        // Null counts as length 0. "ab" starts no request, while "abc" does.
        if (isQueryValid(query)) {
            // The query is stored before the request, so later location calls pass this text even
            // if the request fails.
            reduceState { copy(query = query) }

            // Products and categories are both requested for the default store, in the geolocation
            // search context.
            val searchRequest = nomenclatureManager
                .searchAutocompleteBundle(
                    query,
                    storeId = storeManager.getDefaultStoreId(),
                    needProducts = true,
                    needCategories = true,
                    fromFeature = SearchContextFeature.GEOLOCATION
                )
                .subscribeOnBackgroundSingle()
                .observeOnMainSingle()

            // The subscription is added to the presenter's disposables, so it is disposed together
            // with them.
            searchRequest
                .doOnSubscribe { reduceState { copy(apiState = Result.Success) } }
                .subscribeBy(
                    onError = {
                        reduceState { _ -> copy(apiState = Result.Error("Error searching for $query", it)) }
                    },
                    onSuccess = { searchResult ->
                        val noResultFound = searchResult.products.isNullOrEmpty() && searchResult.categories.isNullOrEmpty()
                        reduceState {
                            // Null result lists become empty lists. The no-result message shows
                            // only when both lists are null or empty.
                            copy(
                                apiState = Result.Loading,
                                searchResultProducts = searchResult.products ?: emptyList(),
                                searchResultsCategories = searchResult.categories ?: emptyList(),
                                displayNoResult = noResultFound
                            )
                        }
                    }
                )
                .addTo(disposables)
        } else if (query.isEmpty()) {
            // Only results are cleared. The stored query and the no-result flag keep their values.
            // A query of one or two characters changes nothing.
            reduceState { copy(searchResultProducts = emptyList(), searchResultsCategories = emptyList()) }
        }
    }

    /**
     * Draw the category location on view. Also reset display error (if previous search try displays a search error)
     *
     * @param family the category which research was launched
     */
    fun showCategoryLocation(family: AutoCompleteFamily) {
        // Replaces any Error left by a failed search before the view draws the location.
        reduceState { copy(apiState = Result.Loading) }

        // Passes the last stored query, not the text of the clicked item.
        view?.showCategoryLocation(family, state.query)
    }

    /**
     * Draw the product location on view. Also reset display error (if previous search try displays a search error)
     *
     * @param product the hit that was displayed and clicked.
     */
    fun showProductLocation(product: Product) {
        reduceState { copy(apiState = Result.Loading) }

        view?.showProductLocation(product, state.query)
    }

    /**
     * Update search view display, so activity has not to know about presenter state.
     *
     * @param hasFocus if the user is writing query
     */
    fun updateSearchDisplay(hasFocus: Boolean) {
        reduceState { copy(isSearching = hasFocus) }
    }

    /**
     * Called on CREATE Lifecycle Event for presenter, used to treat the potential given query from other activity
     *
     */
    override fun onCreate() {
        super.onCreate()

        // The intent query is stored even when it is too short to search. An empty one clears the
        // results.
        view?.getQuery()?.let { query ->
            reduceState { copy(query = query) }
            launchSearch(query)
        }
    }
}
