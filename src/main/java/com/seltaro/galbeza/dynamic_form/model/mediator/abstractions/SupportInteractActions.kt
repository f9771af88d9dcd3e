package com.seltaro.galbeza.dynamic_form.model.mediator.abstractions

/**
 * Never null; a field with no actions gives an empty list.
 */
internal interface SupportInteractActions {
	/**
	 * The list of actions that will be executed when the user interacts with the field.
	 */
	val onInteractActions: List<DynamicFormAction>
}
