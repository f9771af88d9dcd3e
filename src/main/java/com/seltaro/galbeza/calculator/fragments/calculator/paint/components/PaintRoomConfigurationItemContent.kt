/*
 * Renders the window, door and layer counters and the support-type selector as one lazy-list item,
 * reading every value from CalculatorPaintState and passing edits back through the callbacks
 * unchanged.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.paint.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.seltaro.galbeza.calculator.fragments.calculator.paint.CalculatorPaintState

/**
 * The counter callbacks carry the new Int, but onSupportTypeClick carries no value, so a changed
 * support type can only reach this item through state.supportType on a later composition.
 */
internal class PaintRoomConfigurationItemContent(
    private val state: CalculatorPaintState,
    private val onWindowCountChanged: (Int) -> Unit,
    private val onDoorCountChanged: (Int) -> Unit,
    private val onLayerCountChanged: (Int) -> Unit,
    private val onSupportTypeClick: () -> Unit,
) {
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun LazyItemScope.invoke() {
        PaintRoomConfigurationInputs(
            modifier = Modifier.padding(horizontal = SpacingScale.dp16).animateItemPlacement(),
            windowCount = state.windowCount,
            doorCount = state.doorCount,
            layerCount = state.layerCount,
            supportType = state.supportType,
            onWindowCountChanged = onWindowCountChanged,
            onDoorCountChanged = onDoorCountChanged,
            onLayerCountChanged = onLayerCountChanged,
            onSupportTypeClick = onSupportTypeClick,
        )
    }
}
