package com.seltaro.galbeza.store.activities.productonmap.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.m_2
import w1.o_2

/**
 * Each measurement overwrites sheetPeekHeight with the converted height of the measured value.
 */
internal class SheetPeekMeasure1(
    private val sheetPeekHeight: MutableState<Int>,
) : (m_2) -> Unit {
    override fun invoke(it: m_2) {
        writeHandleHeight(
            sheetPeekHeight = sheetPeekHeight,
            heightPx = o_2.f(it.b()),
        )
    }
}
