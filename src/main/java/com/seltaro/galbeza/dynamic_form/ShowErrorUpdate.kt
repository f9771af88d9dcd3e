/*
 * Reducer that sets the API state to an error state whose item is the coordinates passed in at
 * construction.
 */
package com.seltaro.galbeza.dynamic_form

import com.seltaro.galbeza.dynamic_form.ui.utils.FormState
import com.seltaro.galbeza.dynamic_form.utils.Coordinates

internal class ShowErrorUpdate(private val coordinates: Coordinates) : (DynamicFormState) -> DynamicFormState {
    override fun invoke(state: DynamicFormState) = state.copy(apiState = FormState.ErrorState(forItem = coordinates))
}
