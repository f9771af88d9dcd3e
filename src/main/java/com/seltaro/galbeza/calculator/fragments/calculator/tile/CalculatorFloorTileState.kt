/*
 * Holds the floor tile form as raw text until calculate parses it; results stay null until
 * calculate sets them, and the creation dialog starts hidden.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.tile

import com.garleno.calculators.features.CalculationFloorTileResults
import com.garleno.calculators.features.FloorTileInstallationType
import com.seltaro.galbeza.tech_compose.mvp.base.UiState

/**
 * layingType defaults to the enum's last value.
 */
data class CalculatorFloorTileState(
    val name: String? = null,
    val roomLength: String? = null,
    val roomWidth: String? = null,
    val layingType: FloorTileInstallationType = FloorTileInstallationType.values().last(),
    val tileLength: String? = null,
    val tileWidth: String? = null,
    val packageCapacity: String? = null,
    val results: CalculationFloorTileResults? = null,
    val shouldDisplayDialog: Boolean = false,
) : UiState
