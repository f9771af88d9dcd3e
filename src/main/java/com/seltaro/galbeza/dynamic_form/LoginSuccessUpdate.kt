/*
 * Reducer setting the API state to success, with the rest of the state copied as it is.
 */
package com.seltaro.galbeza.dynamic_form

import com.seltaro.galbeza.dynamic_form.ui.utils.FormState

internal object LoginSuccessUpdate : (DynamicFormState) -> DynamicFormState {
    override fun invoke(state: DynamicFormState) = state.copy(apiState = FormState.SuccessState)
}
