/*
 * Rule that passes only when the value holds at least one uppercase character, so an empty string
 * fails.
 */
package com.seltaro.galbeza.dynamic_form.model.mediator.utils

class UppercaseValidationRule(message: String) : ValidationRule(message, null) {
    override fun validate(value: String): Boolean {
        return value.any { it.isUpperCase() }
    }
}
