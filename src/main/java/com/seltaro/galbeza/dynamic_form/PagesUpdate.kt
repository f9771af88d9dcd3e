/*
 * Reducer that refreshes only the pages, reading them from the presenter's pages handler when
 * applied.
 */
package com.seltaro.galbeza.dynamic_form

internal class PagesUpdate(private val presenter: DynamicFormPresenter) : (DynamicFormState) -> DynamicFormState {
    override fun invoke(state: DynamicFormState) = state.copy(
        pages = pageHandler.getPages()
    )

    private val pageHandler
        get() = presenter.pagesHandler
}
