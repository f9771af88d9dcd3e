/*
 * Reducer that returns a copy of the state whose expected page is advanced to the page id given at
 * construction.
 */
package com.seltaro.galbeza.dynamic_form

internal class ChangePageUpdate(private val pageId: String) : (DynamicFormState) -> DynamicFormState {
    override fun invoke(state: DynamicFormState) = state.copy(
        expectedPage = state.expectedPage.advance(pageId)
    )
}
