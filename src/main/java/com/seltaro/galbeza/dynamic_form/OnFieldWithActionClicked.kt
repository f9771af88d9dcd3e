/*
 * Click handler for a field with an action: it either asks the presenter to show a confirmation
 * dialog or submits the command with its method, values and success action. The confirmed flag,
 * fixed at construction, decides whether a confirmation request is honoured.
 */
package com.seltaro.galbeza.dynamic_form

import com.seltaro.galbeza.dynamic_form.model.mediator.utils.CommandMethod
import com.seltaro.galbeza.dynamic_form.model.mediator.utils.RequireConfirmation
import com.seltaro.galbeza.dynamic_form.model.mediator.utils.SuccessAction
import com.seltaro.galbeza.dynamic_form.utils.Coordinates

internal class OnFieldWithActionClicked(private val confirmed: Boolean, private val presenter: DynamicFormPresenter,
                                       private val coordinates: Coordinates) : (String, CommandMethod,
Map<String, Any?>, SuccessAction?, RequireConfirmation?) -> Unit {
    override fun invoke(command: String, commandMethod: CommandMethod,
                        values: Map<String, Any?>, action: SuccessAction?, confirmation: RequireConfirmation?) {
        // Dialog only when unconfirmed and a confirmation exists; otherwise submit. A null title
        // becomes an empty string, and page and result stay null.
        if(!confirmed && confirmation != null) {
            presenter.displayDialog(title = confirmation.title ?: "", message = confirmation.message,
                confirmButtonText = confirmation.confirmButton.text, cancelButtonText = confirmation.cancelButton.text,
                coordinates = coordinates, pageToGo = null, formResult = null)
        } else {
            presenter.submit(command, commandMethod, values, action)
        }
    }
}
