/*
 * Requires the value to have at least minLength characters.
 */
package com.seltaro.galbeza.dynamic_form.model.mediator.utils

class MinLengthValidationRule(
    private val minLength: Int,
    message: String,
) : ValidationRule(message = message, dependency = null) {

    override fun validate(value: String): Boolean {
        // For example, with minLength 8, "abc" has length 3 and fails.
        return value.length >= minLength
    }
}
