/*
 * Reducer that ends loading by setting the API state to success; nothing else in the state
 * changes.
 */
package com.seltaro.galbeza.dynamic_form

import com.seltaro.galbeza.dynamic_form.ui.utils.FormState

internal object RemoveLoadingScreenUpdate : (DynamicFormState) -> DynamicFormState {
    override fun invoke(state: DynamicFormState) = state.copy(apiState = FormState.SuccessState)
}
