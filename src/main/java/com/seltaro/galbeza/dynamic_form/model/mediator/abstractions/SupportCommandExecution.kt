package com.seltaro.galbeza.dynamic_form.model.mediator.abstractions

/**
 * Public, like SupportValidation; the other field contracts here are internal.
 */
interface SupportCommandExecution {
	/**
	 * The command attached to the field.
	 */
	val command: String

	/**
	 * Reference to another field where the data is present.
	 */
	val valueFrom: String
}
