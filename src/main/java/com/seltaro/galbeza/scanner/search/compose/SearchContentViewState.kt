/*
 * Holds the Compose state for the search content area: whether history is shown, the history
 * entries, the search results and the disambiguation rows.
 */
package com.seltaro.galbeza.scanner.search.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.seltaro.galbeza.scanner.search.desambiguation.DisambiguationAdapter
import com.seltaro.galbeza.tech.database.model.dao.SearchHistory
import searchitems.SearchListItem

/**
 * Each field is its own MutableState, so each one can be updated separately. History starts shown
 * and all three lists start empty.
 */
data class SearchContentViewState(
    val showHistory: MutableState<Boolean> = mutableStateOf(true),
    val history: MutableState<List<SearchHistory>> = mutableStateOf(listOf()),
    val results: MutableState<List<SearchListItem>> = mutableStateOf(listOf()),
    val disambiguationResults: MutableState<List<DisambiguationAdapter.Companion.Row>> = mutableStateOf(listOf())
)
