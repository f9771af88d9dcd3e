/*
 * Reducer setting the API state to success once form loading is done, with other fields copied.
 */
package com.seltaro.galbeza.dynamic_form

import com.seltaro.galbeza.dynamic_form.ui.utils.FormState

internal object LoadFormSuccessUpdate : (DynamicFormState) -> DynamicFormState {
    override fun invoke(state: DynamicFormState) = state.copy(apiState = FormState.SuccessState)
}
