/*
 * Reducer that puts the API state into loading while leaving all other state fields untouched.
 */
package com.seltaro.galbeza.dynamic_form

import com.seltaro.galbeza.dynamic_form.ui.utils.FormState

internal object LoginLoadingUpdate : (DynamicFormState) -> DynamicFormState {
    override fun invoke(state: DynamicFormState) = state.copy(apiState = FormState.LoadingState)
}
