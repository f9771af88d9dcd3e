/*
 * Renders the paint-yield input as one lazy-list item, passing the current yield from
 * CalculatorPaintState and forwarding each edit as a raw string to the supplied callback.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.paint.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.designsystem.cma.compose.utils.ValidationInfo
import com.seltaro.galbeza.calculator.fragments.calculator.paint.CalculatorPaintState

internal class PaintCharacteristicsItemContent(
    private val state: CalculatorPaintState,
    private val onPaintYieldChanged: (String) -> Unit,
    private val paintYieldValidations: State<List<ValidationInfo>>,
) {
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun LazyItemScope.invoke() {
        PaintCharacteristicsInputs(
            modifier = Modifier.padding(horizontal = SpacingScale.dp16).animateItemPlacement(),
            paintYield = state.paintYield,
            onPaintYieldChanged = onPaintYieldChanged,
            paintYieldValidations = paintYieldValidations.value,
        )
    }
}
