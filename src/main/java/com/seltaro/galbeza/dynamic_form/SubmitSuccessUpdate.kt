/*
 * Reducer that sets the API state to success and copies every other field unchanged.
 */
package com.seltaro.galbeza.dynamic_form

import com.seltaro.galbeza.dynamic_form.ui.utils.FormState

internal object SubmitSuccessUpdate : (DynamicFormState) -> DynamicFormState {
    override fun invoke(state: DynamicFormState) = state.copy(apiState = FormState.SuccessState)
}
