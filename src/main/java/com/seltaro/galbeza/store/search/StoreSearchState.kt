/*
 * Immutable snapshot of the store search screen, shared as a UiState.
 */
package com.seltaro.galbeza.store.search

import app.result.Result
import com.seltaro.galbeza.store.model.City
import com.seltaro.galbeza.tech_compose.mvp.base.UiState

/**
 * The defaults describe an idle screen: a successful result, an empty query, empty lists, no
 * search origin, no selection and no error shown.
 */
data class StoreSearchState(
    val apiState: Result = Result.Success,
    val isSearching: Boolean = false,
    val isFetchingStores: Boolean = false,
    val hasReachedEnd: Boolean = false,
    val searchStores: List<StoreSearchUi> = emptyList(),
    val allStores: List<StoreSearchUi> = emptyList(),
    val isMyLocationEnabled: Boolean = false,
    val cities: List<City> = emptyList(),
    val searchOrigin: SearchOrigin = SearchOrigin.None,
    val contextStore: StoreSearchUi? = null,
    val previousSelection: StoreSearchUi? = null,
    val query: String = "",
    val geolocationError: Throwable? = null,
    val displayErrorMessage: Boolean = false,
) : UiState
