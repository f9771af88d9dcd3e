/*
 * Reducer that sets the API state to success and copies every other state field unchanged.
 */
package com.seltaro.galbeza.dynamic_form

import com.seltaro.galbeza.dynamic_form.ui.utils.FormState

internal object ChooserSuccessUpdate : (DynamicFormState) -> DynamicFormState {
    override fun invoke(state: DynamicFormState) = state.copy(apiState = FormState.SuccessState)
}
