/*
 * Describes a dynamic form link by its link action and analytics event.
 */
package com.seltaro.galbeza.dynamic_form.model.mediator.types

import com.seltaro.galbeza.dynamic_form.model.mediator.abstractions.Event
import com.seltaro.galbeza.dynamic_form.model.mediator.abstractions.SupportAnalyticsEvent
import com.seltaro.galbeza.dynamic_form.model.mediator.abstractions.SupportLinkAction
import com.seltaro.galbeza.dynamic_form.model.mediator.utils.FieldLinkAction

/**
 * Either value may be null: a link without action or without event.
 */
internal data class LinkMediator(
    override val action: FieldLinkAction?,
    override val event: Event?
) : TypeMediator, SupportLinkAction, SupportAnalyticsEvent
