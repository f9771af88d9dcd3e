package com.seltaro.galbeza.calculator.fragments.calculator.mortar

import com.garleno.calculators.features.CalculationMortarResults
import com.garleno.calculators.features.WallType

/**
 * The surface is kept as the raw entered text and parsed only when calculating or saving. A null
 * results value means nothing has been calculated.
 */
data class CalculatorMortarState(
    val name: String? = null,
    val wallSurface: String? = null,
    val wallType: WallType? = null,
    val results: CalculationMortarResults? = null,
    val shouldDisplaySaveDialog: Boolean = false,
    val shouldDisplayWallTypeDialog: Boolean = false
)
