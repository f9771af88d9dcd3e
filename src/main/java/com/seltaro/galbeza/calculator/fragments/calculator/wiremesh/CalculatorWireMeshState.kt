/*
 * Holds the screen's immutable state: numeric inputs as editable text, segment counts defaulting
 * to 1, the last computed results, and whether the save dialog is shown.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.wiremesh

import com.garleno.calculators.features.CalculationWireMeshResults
import com.seltaro.galbeza.tech_compose.mvp.base.UiState

data class CalculatorWireMeshState(
    val name: String? = null,
    val lengthToGrill: String? = null,
    val numberSegments: Int = 1,
    val greaterNumberOfSegments: Int = 1,
    val rollLength: String? = null,
    val rollHeight: String? = null,
    val rollLengthOfTension: String? = null,
    val results: CalculationWireMeshResults? = null,
    val shouldDisplaySaveDialog: Boolean = false,
) : UiState
