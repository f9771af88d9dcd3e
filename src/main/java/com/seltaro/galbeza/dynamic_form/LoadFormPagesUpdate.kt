/*
 * Reducer applied to a form response: it keeps the API state loading, takes the form title from
 * the response, advances the expected page to the response's target page and reloads the pages
 * from the presenter's pages handler.
 */
package com.seltaro.galbeza.dynamic_form

import com.seltaro.galbeza.dynamic_form.model.response.DynamicFormResponse
import com.seltaro.galbeza.dynamic_form.ui.utils.FormState

internal class LoadFormPagesUpdate(private val form: DynamicFormResponse, private val presenter: DynamicFormPresenter) : (DynamicFormState) -> DynamicFormState {
    override fun invoke(state: DynamicFormState) = state.copy(
        apiState = FormState.LoadingState,
        formTitle = form.title,
        expectedPage = state.expectedPage.advance(form.pageToGo),
        pages = pagesHandler.getPages()
    )

    /**
     * Read through the presenter on each access, so the pages come from the handler as it is when
     * the reducer runs.
     */
    private val pagesHandler
        get() = presenter.pagesHandler
}
