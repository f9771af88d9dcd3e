/*
 * Describes a yes/no field with a list of interaction actions and an optional alternative
 * mandatory rule kept as a raw string.
 */
package com.seltaro.galbeza.dynamic_form.model.mediator.types

import com.seltaro.galbeza.dynamic_form.model.mediator.abstractions.DynamicFormAction
import com.seltaro.galbeza.dynamic_form.model.mediator.abstractions.SupportInteractActions

data class YesNoMediator(
    override val onInteractActions: List<DynamicFormAction>,
    val alternativeMandatoryRule: String?
) : TypeMediator, SupportInteractActions
