/*
 * Form action variant whose only data is a list of AssignValueItem entries.
 */
package com.seltaro.galbeza.dynamic_form.model.mediator.abstractions

import com.seltaro.galbeza.dynamic_form.model.mediator.utils.AssignValueItem

data class ActionAssignValues(
    val toAssign: List<AssignValueItem>
) : DynamicFormAction
