/*
 * Holds the aerator screen's UI state: room dimensions kept as entered text, the selected room
 * type, the calculated results, the saved name and two dialog visibility flags.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.aerator

import com.garleno.calculators.features.CalculationAeratorResults
import com.garleno.calculators.features.RoomType
import com.seltaro.galbeza.tech_compose.mvp.base.UiState

data class CalculatorAeratorState(
    val name: String? = null,
    val roomLength: String? = null,
    val roomWidth: String? = null,
    val roomHeight: String? = null,
    val results: CalculationAeratorResults? = null,
    val roomType: RoomType = RoomType.values().last(),
    val shouldDisplaySaveDialog: Boolean = false,
    val shouldDisplayRoomTypeDialog: Boolean = false
) : UiState
