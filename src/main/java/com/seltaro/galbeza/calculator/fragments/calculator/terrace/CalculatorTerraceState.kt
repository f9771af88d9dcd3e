/*
 * Immutable UI state for the terrace calculator: dimensions are kept as raw nullable strings,
 * results stay null until set, and two booleans flag whether the save and material-type dialogs
 * show.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.terrace

import com.garleno.calculators.features.CalculationTerraceResults
import com.garleno.calculators.features.MaterialType
import com.seltaro.galbeza.tech_compose.mvp.base.UiState

/**
 * The blade material defaults to the first declared MaterialType constant.
 */
data class CalculatorTerraceState(
    val name: String? = null,
    val terraceLength: String? = null,
    val terraceWidth: String? = null,
    val bladeMaterial: MaterialType = MaterialType.values().first(),
    val bladeLength: String? = null,
    val bladeWidth: String? = null,
    val joistLength: String? = null,
    val results: CalculationTerraceResults? = null,
    val shouldDisplaySaveDialog: Boolean = false,
    val shouldDisplayMaterialTypeDialog: Boolean = false
) : UiState
