package com.seltaro.galbeza.dynamic_form.model.mediator.types

import com.seltaro.galbeza.dynamic_form.model.mediator.abstractions.SupportHalfWidth
import com.seltaro.galbeza.dynamic_form.model.mediator.abstractions.SupportLinkAction
import com.seltaro.galbeza.dynamic_form.model.mediator.utils.FieldLinkAction

/** Elemento informativo, opcionalmente a media anchura y con una acción de enlace. */
internal data class InfoMediator(
    override val halfWidth: Boolean?,
    override val action: FieldLinkAction?
) : TypeMediator, SupportLinkAction, SupportHalfWidth
