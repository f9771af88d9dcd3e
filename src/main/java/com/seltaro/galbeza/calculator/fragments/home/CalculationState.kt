/*
 * Models whether a calculation is shown: Hidden carries no data, while Visible carries the
 * Calculator to display.
 */
package com.seltaro.galbeza.calculator.fragments.home

import com.seltaro.galbeza.tech.environment.model.calculator.model.Calculator

sealed class CalculationState {
    object Hidden : CalculationState()
    data class Visible(val calculation: Calculator) : CalculationState()
}
