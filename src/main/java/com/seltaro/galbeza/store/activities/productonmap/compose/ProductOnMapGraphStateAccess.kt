package com.seltaro.galbeza.store.activities.productonmap.compose

import androidx.compose.runtime.MutableState

/*
 * Reads and writes of the remembered states of ProductOnMapGraph, shared by its measure and click
 * callbacks (*SheetHeightMeasure, *SheetPeekMeasure, HandleHeightMeasure, ProductSelected, ...).
 * Each writes the given value into the state passed in.
 */

internal fun writeSheetHeight(sheetHeight: MutableState<Int>, heightPx: Int) {
    sheetHeight.value = heightPx
}

internal fun readSheetPeekHeight(sheetPeekHeight: MutableState<Int>): Int = sheetPeekHeight.value

internal fun writeSheetPeekHeight(sheetPeekHeight: MutableState<Int>, heightPx: Int) {
    sheetPeekHeight.value = heightPx
}

internal fun writeHandleHeight(handleHeight: MutableState<Int>, heightPx: Int) {
    handleHeight.value = heightPx
}

internal fun writeShouldDisplayNoPositionNotification(
    shouldDisplayNoPositionNotification: MutableState<Boolean>,
    shouldDisplay: Boolean,
) {
    shouldDisplayNoPositionNotification.value = shouldDisplay
}

internal fun writeSelectedProduct(selectedProduct: MutableState<String?>, selectedProductId: String?) {
    selectedProduct.value = selectedProductId
}
