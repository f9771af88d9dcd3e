package com.seltaro.galbeza.dynamic_form.model.mediator.abstractions

import com.seltaro.galbeza.dynamic_form.model.mediator.utils.ValidationRule

/**
 * Rules are held in a Set, so equal rules count only once.
 */
interface SupportValidation {
	/**
	 * The validation rules attached to the field.
	 */
	val rules: Set<ValidationRule>
}
