package com.seltaro.galbeza.dynamic_form.model.mediator.abstractions

/**
 * An implementing field may carry no event, so event can be null.
 */
internal interface SupportAnalyticsEvent {
	/**
	 * The analytics event attached to the field.
	 */
	val event: Event?
}
