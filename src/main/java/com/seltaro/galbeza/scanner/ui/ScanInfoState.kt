package com.seltaro.galbeza.scanner.ui

import com.seltaro.galbeza.tech_compose.mvp.base.UiState

/**
 * State used to render the Scan Info.
 * @param isAnalyzing Defines whether a item is being analyzed or not
 */
data class ScanInfoState(
	val isAnalyzing: Boolean = false,
) : UiState
