/*
 * Renders the four pressure inputs as one animated lazy-list item: pressure height, height,
 * pressure length bailing and length to the water point. Each value comes from
 * CalculatorWaterPumpState, each edit goes to its own callback, and each field has its own
 * validation list held in Compose state.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.pump.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.designsystem.cma.compose.utils.ValidationInfo
import com.seltaro.galbeza.calculator.fragments.calculator.pump.CalculatorWaterPumpState

/**
 * Elemento de la lista con los campos de presión (alturas y longitudes).
 */
internal class PressureItemContent(
    private val state: CalculatorWaterPumpState,
    private val onPressureHeightChanged: (String) -> Unit,
    private val onHeightChanged: (String) -> Unit,
    private val onPressureLengthBailingChanged: (String) -> Unit,
    private val onLengthWaterPointChanged: (String) -> Unit,
    private val pressureHeightValidations: androidx.compose.runtime.State<List<ValidationInfo>>,
    private val heightValidations: androidx.compose.runtime.State<List<ValidationInfo>>,
    private val pressureLengthBailingValidations: androidx.compose.runtime.State<List<ValidationInfo>>,
    private val lengthWaterPointValidations: androidx.compose.runtime.State<List<ValidationInfo>>,
) {
    /**
     * The opt-in is needed because animateItemPlacement is experimental in Compose foundation.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun invoke(item: LazyItemScope) {
        // The modifier is built with the item scope as receiver, since animateItemPlacement only
        // exists inside LazyItemScope.
        val modifier = with(item) {
            Modifier.padding(horizontal = SpacingScale.dp16).animateItemPlacement()
        }
        // Reading all four validation States here subscribes this item to each of them. A change
        // in any one recomposes the whole pressure group, not just the affected field.
        PressureComponent(
            modifier = modifier,
            pressureHeight = state.pressureHeight,
            height = state.height,
            pressureLengthBailing = state.pressureLengthBailing,
            lengthWaterPoint = state.lengthWaterPoint,
            onPressureHeightChanged = onPressureHeightChanged,
            onHeightChanged = onHeightChanged,
            onPressureLengthBailingChanged = onPressureLengthBailingChanged,
            onLengthWaterPointChanged = onLengthWaterPointChanged,
            pressureHeightValidations = pressureHeightValidations.value,
            heightValidations = heightValidations.value,
            pressureLengthBailingValidations = pressureLengthBailingValidations.value,
            lengthWaterPointValidations = lengthWaterPointValidations.value,
        )
    }

}
