package com.seltaro.galbeza.calculator.fragments.calculator.mortar.components

import androidx.compose.runtime.Composable
import com.seltaro.galbeza.calculator.fragments.calculator.mortar.CalculatorMortarState

/**
 * Default content for [CalculatorMortarGraph] with an empty state
 */
internal val CalculatorMortarGraphDefaultContent: @Composable () -> Unit = {
    CalculatorMortarGraph(CalculatorMortarState())
}
