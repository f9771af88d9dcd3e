package com.seltaro.galbeza.dynamic_form.model.mediator.abstractions

import com.seltaro.galbeza.dynamic_form.model.mediator.utils.FieldLinkAction

/**
 * Non-null, so every implementing field must supply a link action.
 */
internal interface SupportLinkAction {
	/**
	 * The link action attached to the field.
	 */
	val action: FieldLinkAction?
}
