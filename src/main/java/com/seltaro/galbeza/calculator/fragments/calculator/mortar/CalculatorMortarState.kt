/*
 * Holds the mortar form's input text, wall type, last results, saved name and dialog flags. The
 * presenter replaces the default wall type, which is the first enum value, with the last one.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.mortar

import com.garleno.calculators.features.CalculationMortarResults
import com.garleno.calculators.features.WallType
import com.seltaro.galbeza.tech_compose.mvp.base.UiState

data class CalculatorMortarState(
    val name: String? = null,
    val wallSurface: String? = null,
    val wallType: WallType = WallType.values().first(),
    val results: CalculationMortarResults? = null,
    val shouldDisplaySaveDialog: Boolean = false,
    val shouldDisplayWallTypeDialog: Boolean = false,
) : UiState
