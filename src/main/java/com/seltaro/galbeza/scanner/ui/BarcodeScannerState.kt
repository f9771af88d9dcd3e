package com.seltaro.galbeza.scanner.ui

import com.seltaro.galbeza.scanner.model.Barcode
import com.seltaro.galbeza.tech_compose.mvp.base.UiState

/**
 * State used to render the Barcode Scanner UI.
 *
 * @param openInputDialog Flag that indicates whether dialog should be displayed or not
 * @param barcode Barcode checked
 */
data class BarcodeScannerState(
	val belritraKey: String?,
	val openInputDialog: Boolean = false,
	val barcode: Barcode? = null,
) : UiState
