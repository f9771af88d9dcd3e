/*
 * Layout callback that writes its element's measured height in pixels into the shared peek state
 * via writeSheetPeekHeight, and touches no other state.
 */
package com.seltaro.galbeza.store.activities.productonmap.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

internal class ProductsListsSheetPeekMeasure(
    private val sheetPeekHeight: MutableState<Int>,
) : (LayoutCoordinates) -> Unit {
    override fun invoke(it: LayoutCoordinates) {
        writeSheetPeekHeight(
            sheetPeekHeight = sheetPeekHeight,
            heightPx = it.size.height,
        )
    }
}
