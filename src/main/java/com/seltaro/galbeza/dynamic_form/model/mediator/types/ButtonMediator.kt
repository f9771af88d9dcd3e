package com.seltaro.galbeza.dynamic_form.model.mediator.types

import com.seltaro.galbeza.dynamic_form.model.mediator.abstractions.DynamicFormAction
import com.seltaro.galbeza.dynamic_form.model.mediator.abstractions.Event
import com.seltaro.galbeza.dynamic_form.model.mediator.abstractions.SupportAnalyticsEvent
import com.seltaro.galbeza.dynamic_form.model.mediator.abstractions.SupportInteractActions

/** Representa el fichero de una acción dentro del dynamic form. */
data class ButtonMediator(
    override val onInteractActions: List<DynamicFormAction>,
    override val event: Event?,
    val fieldIdsToValidateOnTheFly: List<String>
) : TypeMediator, SupportInteractActions, SupportAnalyticsEvent
