/*
 * Layout callback that stores the full measured height in pixels as the sheet height; unlike the
 * category and details measures, it subtracts no peek height.
 */
package com.seltaro.galbeza.store.activities.productonmap.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

internal class ProductsListsSheetHeightMeasure(
    private val sheetHeight: MutableState<Int>,
) : (LayoutCoordinates) -> Unit {
    override fun invoke(it: LayoutCoordinates) {
        writeSheetHeight(
            sheetHeight = sheetHeight,
            heightPx = it.size.height,
        )
    }
}
