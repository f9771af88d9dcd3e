/*
 * Requires at least one lowercase letter in the value.
 */
package com.seltaro.galbeza.dynamic_form.model.mediator.utils

class LowercaseValidationRule(
    message: String
) : ValidationRule(message = message, dependency = null) {

    override fun validate(value: String): Boolean {
        var found = false
        // The loop does not stop early; an empty value returns false.
        value.forEachIndexed { _, char ->
            if (char.isLowerCase()) {
                found = true
            }
        }
        return found
    }
}
