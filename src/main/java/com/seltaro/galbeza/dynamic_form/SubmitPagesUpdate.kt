/*
 * Reducer that marks the API state as loading, advances the expected page to the page id given at
 * construction and reloads the pages from the presenter's handler when applied.
 */
package com.seltaro.galbeza.dynamic_form

import com.seltaro.galbeza.dynamic_form.ui.utils.FormState

internal class SubmitPagesUpdate(private val presenter: DynamicFormPresenter, private val pageToGo: String) : (DynamicFormState) -> DynamicFormState {
    override fun invoke(state: DynamicFormState) = state.copy(
        apiState = FormState.LoadingState,
        expectedPage = state.expectedPage.advance(value = pageToGo),
        pages = pagesHandler.getPages()
    )

    private val pagesHandler
        get() = presenter.pagesHandler
}
