/*
 * Error callback that ignores the throwable's details and reduces the presenter's state subject
 * with an error tied to the chooser's coordinates.
 */
package com.seltaro.galbeza.dynamic_form

import com.seltaro.galbeza.dynamic_form.utils.Coordinates

internal class OnChooserError(private val presenter: DynamicFormPresenter, private val coordinates: Coordinates) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        stateSubject.reduceState(ShowErrorUpdate(coordinates))
    }

    private val stateSubject
        get() = presenter.stateSubject
}
