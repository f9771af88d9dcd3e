package com.seltaro.galbeza.dynamic_form.model.mediator.abstractions

/**
 * Nullable, so null is a third state besides true and false.
 */
internal interface SupportHalfWidth {
	/**
	 * Indicates if this element should take only half the width of the container.
	 */
	val halfWidth: Boolean?
}
