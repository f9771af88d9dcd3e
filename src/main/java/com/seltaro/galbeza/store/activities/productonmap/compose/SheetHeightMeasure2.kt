package com.seltaro.galbeza.store.activities.productonmap.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.m_2
import w1.o_2

/**
 * Subtracts the current sheetPeekHeight value, so 800 measured with 120 stored writes 680.
 */
internal class SheetHeightMeasure2(
    private val sheetPeekHeight: MutableState<Int>,
    private val sheetHeight: MutableState<Int>,
) : (m_2) -> Unit {
    override fun invoke(it: m_2) {
        // The stored sheet height leaves out the peek part.
        writeSheetPeekHeight(
            sheetHeight = sheetHeight,
            heightPx = (o_2.f(it.b()) - readSheetHeight(sheetPeekHeight)),
        )
    }
}
