package com.seltaro.galbeza.calculator.fragments.calculator.heater

import com.garleno.calculators.features.CalculationHeaterResults
import com.garleno.calculators.features.InsulationType
import com.seltaro.galbeza.tech_compose.mvp.base.UiState

/**
 * Immutable description of the heater calculator screen. Numeric fields are kept as raw strings;
 * the results are a [CalculationHeaterResults] computed by the presenter. Dialog visibility lives here too.
 */
data class CalculatorHeaterState(
    val name: String? = null,
    val roomLength: String? = null,
    val roomHeight: String? = null,
    val roomWidth: String? = null,
    val insulationLevel: InsulationType = InsulationType.values().last(),
    val desiredTemperature: String? = null,
    val results: CalculationHeaterResults? = null,
    val shouldDisplaySaveDialog: Boolean = false,
    val shouldDisplayInsulationLevelDialog: Boolean = false,
) : UiState
