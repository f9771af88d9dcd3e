/*
 * Reducer that opens the value picker by storing the given options state as its status; other
 * fields stay the same.
 */
package com.seltaro.galbeza.dynamic_form

import com.seltaro.galbeza.dynamic_form.ui.utils.SelectionState

internal class ValuePickerOpenUpdate(private val valuePickerDialogStatus: SelectionState.OptionsState) : (DynamicFormState) -> DynamicFormState {
    override fun invoke(state: DynamicFormState) = state.copy(
        valuePickerDialogStatus = valuePickerDialogStatus
    )
}
