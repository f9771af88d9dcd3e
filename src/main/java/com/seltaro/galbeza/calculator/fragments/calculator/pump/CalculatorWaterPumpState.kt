/*
 * Holds the water pump screen's data: the saved name, six inputs kept as raw text, the last
 * results and the save dialog flag. Every default is null or false, which is the empty form.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.pump

import com.garleno.calculators.features.CalculationWaterPumpResults
import com.seltaro.galbeza.tech_compose.mvp.base.UiState

data class CalculatorWaterPumpState(
    val name: String? = null,
    val waterSupply: String? = null,
    val spray: String? = null,
    val pressureHeight: String? = null,
    val height: String? = null,
    val pressureLengthBailing: String? = null,
    val lengthWaterPoint: String? = null,

    val results: CalculationWaterPumpResults? = null,

    val shouldDisplaySaveDialog: Boolean = false

) : UiState
