/*
 * Form action that wraps one Action from the dynamic-link store package.
 */
package com.seltaro.galbeza.dynamic_form.model.mediator.abstractions

import com.seltaro.galbeza.store.dynamicLink.Action

data class ActionLink(
    val action: Action
) : DynamicFormAction
