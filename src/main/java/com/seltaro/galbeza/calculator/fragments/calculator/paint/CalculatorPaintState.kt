/*
 * Immutable UI state for the paint calculator screen: dimensions, yield and capacity as raw text,
 * counts as integers, computed results and dialog visibility flags.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.paint

import com.garleno.calculators.features.CalculationPaintResults
import com.garleno.calculators.features.SupportType
import com.seltaro.galbeza.tech_compose.mvp.base.UiState

/**
 * Defaults give two layers and the last declared SupportType entry, so reordering that enum
 * changes the initial choice.
 */
data class CalculatorPaintState(
    val name: String? = null,
    val wallLength: String? = null,
    val wallHeight: String? = null,
    val windowCount: Int = 0,
    val doorCount: Int = 0,
    val layerCount: Int = 2,
    val supportType: SupportType = SupportType.values().last(),
    val paintYield: String = "10",
    val canCapacity: String? = null,
    val results: CalculationPaintResults? = null,
    val shouldDisplaySaveDialog: Boolean = false,
    val shouldDisplaySupportTypeDialog: Boolean = false,
) : UiState {
    companion object
}
