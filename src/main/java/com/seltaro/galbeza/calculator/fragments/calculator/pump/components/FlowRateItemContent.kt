/*
 * Renders the water supply and spray flow-rate fields as one animated lazy-list item. The current
 * texts come from CalculatorWaterPumpState, and each edit is forwarded to its own callback.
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
 * Elemento de la lista con los campos de caudal (suministro de agua y aspersión).
 */
internal class FlowRateItemContent(
    private val state: CalculatorWaterPumpState,
    private val onWaterSupplyChanged: (String) -> Unit,
    private val onSprayChanged: (String) -> Unit,
    private val waterSupplyValidations: androidx.compose.runtime.State<List<ValidationInfo>>,
    private val sprayValidations: androidx.compose.runtime.State<List<ValidationInfo>>,
) {
    /**
     * The opt-in is required for the experimental animateItemPlacement modifier.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun invoke(item: LazyItemScope) {
        // The LazyItemScope receiver is needed here because animateItemPlacement is an extension
        // on that scope.
        val modifier = with(item) {
            Modifier.padding(horizontal = SpacingScale.dp16).animateItemPlacement()
        }
        // Both validation lists are read through State.value during composition. Any new list for
        // either field therefore recomposes this item and updates the messages it shows.
        FlowRateComponent(
            modifier = modifier,
            waterSupply = state.waterSupply,
            spray = state.spray,
            onWaterSupplyChanged = onWaterSupplyChanged,
            onSprayChanged = onSprayChanged,
            waterSupplyValidations = waterSupplyValidations.value,
            sprayValidations = sprayValidations.value,
        )
    }

}
