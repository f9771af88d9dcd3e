/*
 * Holds the immutable UI state of the node screen: an optional title, the list rows, the request
 * result and whether see-all is shown.
 */
package com.seltaro.galbeza.nomenclature.fragments.node

import app.result.Result
import com.seltaro.galbeza.tech_compose.mvp.base.UiState

data class NodeFragmentState(
    val title: String?,
    val data: List<NodeListItem>,
    val apiState: Result,
    val showSeeAll: Boolean,
) : UiState
