/*
 * Reducer function object that returns a copy of the state with apiState set to loading, keeping
 * every other field.
 */
package com.seltaro.galbeza.dynamic_form

import com.seltaro.galbeza.dynamic_form.ui.utils.FormState

object LoadingStateReducer : (DynamicFormState) -> DynamicFormState {
    override fun invoke(state: DynamicFormState): DynamicFormState {
        return state.copy(apiState = FormState.LoadingState)
    }
}
