/*
 * Layout callback that stores the measured height, less the peek height currently held in shared
 * state, into the sheet height state.
 */
package com.seltaro.galbeza.store.activities.productonmap.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

internal class CategorySheetHeightMeasure(
    private val sheetPeekHeight: MutableState<Int>,
    private val sheetHeight: MutableState<Int>,
) : (LayoutCoordinates) -> Unit {
    /**
     * Example: a measured height of 800 px with a 200 px peek stores 600.
     */
    override fun invoke(it: LayoutCoordinates) {
        // The stored sheet height leaves out the peek part.
        writeSheetHeight(
            sheetHeight = sheetHeight,
            heightPx = (it.size.height - readSheetPeekHeight(sheetPeekHeight)),
        )
    }
}
