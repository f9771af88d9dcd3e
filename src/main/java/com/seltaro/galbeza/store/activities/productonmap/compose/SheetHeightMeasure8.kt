package com.seltaro.galbeza.store.activities.productonmap.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.m_2
import w1.o_2

/**
 * Stores the full converted height, with no peek part subtracted.
 */
internal class SheetHeightMeasure8(
    private val sheetHeight: MutableState<Int>,
) : (m_2) -> Unit {
    override fun invoke(it: m_2) {
        writeSheetPeekHeight(
            sheetHeight = sheetHeight,
            heightPx = o_2.f(it.b()),
        )
    }
}
