/*
 * Form action whose only data is an ActionOpenAppType, compared by value as a data class.
 */
package com.seltaro.galbeza.dynamic_form.model.mediator.abstractions

import com.seltaro.galbeza.dynamic_form.model.response.actions.ActionOpenAppType

data class ActionOpenApp (
    val type: ActionOpenAppType
) : DynamicFormAction
