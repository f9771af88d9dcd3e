/*
 * Immutable UI state for the tutorial, holding the current page index and the ordered steps that
 * the index points into.
 */
package com.seltaro.galbeza.brirotia.activities.tutorial

import com.seltaro.galbeza.brirotia.activities.tutorial.ui.screens.BriroTiaTutorialStepData
import com.seltaro.galbeza.tech_compose.mvp.base.UiState

data class BriroTiaTutorialState(
    val index: Int,
    val items: List<BriroTiaTutorialStepData>,
) : UiState
