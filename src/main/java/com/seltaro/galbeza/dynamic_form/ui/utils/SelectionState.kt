/*
 * Either no selection is pending, or an options list with an initial selection is offered for the
 * item at the given coordinates.
 */
package com.seltaro.galbeza.dynamic_form.ui.utils

import com.garleno.designsystem.cma.compose.utils.OptionItemUI
import com.seltaro.galbeza.dynamic_form.utils.Coordinates

sealed interface SelectionState {
    object NoSelectionState: SelectionState
    data class OptionsState(
        val title: String,
        val coordinates: Coordinates,
        val selections: List<OptionItemUI>,
        val initialSelection: Int
    ): SelectionState
}
