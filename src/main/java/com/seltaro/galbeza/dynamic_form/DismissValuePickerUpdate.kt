/*
 * Reducer that closes the value picker by resetting its status to no selection, with all other
 * fields copied unchanged.
 */
package com.seltaro.galbeza.dynamic_form

import com.seltaro.galbeza.dynamic_form.ui.utils.SelectionState

internal object DismissValuePickerUpdate : (DynamicFormState) -> DynamicFormState {
    override fun invoke(state: DynamicFormState) = state.copy(
        valuePickerDialogStatus = SelectionState.NoSelectionState
    )
}
