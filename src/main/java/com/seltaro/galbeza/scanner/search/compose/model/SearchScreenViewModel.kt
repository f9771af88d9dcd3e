/*
 * Pairs the screen state with the callbacks the search UI calls for typing, submitting, focus,
 * scan, history, clear, result, disambiguation and node taps.
 */
package com.seltaro.galbeza.scanner.search.compose.model

import com.seltaro.galbeza.scanner.search.compose.NodeCellData
import com.seltaro.galbeza.tech.database.model.dao.SearchHistory
import searchitems.SearchItem

/**
 * Every callback defaults to a no-op and the state defaults to a new instance, so the model can be
 * built with no arguments.
 */
class SearchScreenViewModel(val state: SearchScreenState = SearchScreenState(), val onTextChange: (String) -> Unit = {}, val submitSearch: (String) -> Unit = {}, val onFocusChanged: (Boolean) -> Unit = {}, val onScanClicked: () -> Unit = {}, val onHistoryClicked: (SearchHistory) -> Unit = {}, val onClearClicked: () -> Unit = {}, val onSearchItemClicked: (SearchItem) -> Unit = {}, val onDisambiguationItemClicked: (SearchItem) -> Unit = {}, val onNodeClicked: (NodeCellData) -> Unit = { _ -> } )
