/*
 * Callback that hands each received list of option items to the presenter, together with the
 * coordinates and parameter it was created with.
 */
package com.seltaro.galbeza.dynamic_form

import com.garleno.designsystem.cma.compose.utils.OptionItemUI
import com.seltaro.galbeza.dynamic_form.utils.Coordinates

internal class OnChooserOptions(private val presenter: DynamicFormPresenter, private val coordinates: Coordinates, private val param: String,) : (List<OptionItemUI>) -> Unit {
    override fun invoke(it: List<OptionItemUI>) {
        presenter.setItems(coordinates, it, param)
    }
}
