package com.seltaro.galbeza.dynamic_form.model.mediator.abstractions

/**
 * Non-null, so each implementing field must state whether multiple selection is allowed.
 */
internal interface SupportMultipleValues {
	/**
	 * Indicates if the user can select more than one item.
	 */
	val canSelectMultiple: Boolean
}
