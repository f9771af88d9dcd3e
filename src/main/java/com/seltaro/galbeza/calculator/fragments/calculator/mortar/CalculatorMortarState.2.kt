package com.seltaro.galbeza.calculator.fragments.calculator.mortar

import com.garleno.calculators.features.CalculationMortarResults
import com.garleno.calculators.features.WallType
import com.seltaro.galbeza.tech_compose.mvp.base.UiState

/**
 * State of the mortar calculator screen
 */
data class CalculatorMortarState(
    val name: String? = null,
    val wallSurface: String? = null,
    val wallType: WallType = WallType.values().first(),
    val results: CalculationMortarResults? = null,
    val shouldDisplaySaveDialog: Boolean = false,
    val shouldDisplayWallTypeDialog: Boolean = false,
) : UiState
