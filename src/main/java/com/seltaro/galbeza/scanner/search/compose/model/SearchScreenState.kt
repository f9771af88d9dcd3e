/*
 * Groups the search screen's Compose state, putting the content-area state next to the query, the
 * search-active flag, the scan toggle, the node list and a scroll index.
 */
package com.seltaro.galbeza.scanner.search.compose.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.seltaro.galbeza.scanner.search.compose.NodeCellData
import com.seltaro.galbeza.scanner.search.compose.SearchContentViewState

/**
 * By default the query is empty, search is inactive, scanning is disabled, there are no nodes and
 * scrollToIndex is null.
 */
data class SearchScreenState(val query: MutableState<String> = mutableStateOf(""), val isSearchActive: MutableState<Boolean> = mutableStateOf(false), val scanEnabled: MutableState<Boolean> = mutableStateOf(false), val searchContentViewState: SearchContentViewState = SearchContentViewState(), val nodes: MutableState<List<NodeCellData>> = mutableStateOf(listOf()), val scrollToIndex: MutableState<Int?> = mutableStateOf(null))
