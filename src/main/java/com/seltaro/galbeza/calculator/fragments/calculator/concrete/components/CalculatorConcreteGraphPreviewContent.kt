/*
 * Renders CalculatorConcreteGraph with a default state, where name, area and results are all null.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.concrete.components

import androidx.compose.runtime.Composable
import com.seltaro.galbeza.calculator.fragments.calculator.concrete.CalculatorConcreteState

val calculatorConcreteGraphPreviewContent: @Composable () -> Unit = {
    CalculatorConcreteGraph(CalculatorConcreteState())
}
