/*
 * Requires at least one digit character in the value.
 */
package com.seltaro.galbeza.dynamic_form.model.mediator.utils

class NumberValidationRule(
    message: String
) : ValidationRule(message = message, dependency = null) {

    override fun validate(value: String): Boolean {
        var found = false
        // isDigit also accepts non-ASCII Unicode digits; an empty value returns false.
        value.forEachIndexed { _, char ->
            if (char.isDigit()) {
                found = true
            }
        }
        return found
    }
}
