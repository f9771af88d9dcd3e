package com.seltaro.galbeza.store.activities.productsearch

import app.result.Result
import com.seltaro.galbeza.search_commons.models.AutoCompleteFamily
import com.seltaro.galbeza.search_commons.models.product.Product
import com.seltaro.galbeza.tech_compose.mvp.base.UiState

/**
 * State of a [ProductSearchActivity]
 *
 * @property apiState State of the search request
 * @property isSearching Boolean if the activity noted the user is searching
 * @property query the current search query
 * @property searchResultProducts list of product search results
 * @property searchResultsCategories list of category search results
 * @property displayMapErrorAlert Boolean to display an alert error when activity cannot draw on the map image
 * @property displayNoResult Boolean to display no results found when autocompletion didn't find any match
 * @constructor Create empty Product search state
 */
data class ProductSearchState(
    val apiState: Result = Result.Loading,
    val isSearching: Boolean = false,
    val query: String? = "",
    val searchResultProducts: List<Product> = listOf(),
    val searchResultsCategories: List<AutoCompleteFamily> = listOf(),
    val displayMapErrorAlert: Boolean = false,
    val displayNoResult: Boolean = false
) : UiState
