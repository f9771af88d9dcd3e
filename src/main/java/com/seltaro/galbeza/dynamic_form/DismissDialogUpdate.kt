/*
 * Reducer that hides the dialog by setting its status to the hidden state while keeping every
 * other field.
 */
package com.seltaro.galbeza.dynamic_form

import com.seltaro.galbeza.dynamic_form.ui.utils.DialogState

internal object DismissDialogUpdate : (DynamicFormState) -> DynamicFormState {
    override fun invoke(state: DynamicFormState) = state.copy(
        dialogStatus = DialogState.HiddenState
    )
}
