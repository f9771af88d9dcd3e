/*
 * Validates a value by matching it in full against a regex pattern; a null message becomes an
 * empty string.
 */
package com.seltaro.galbeza.dynamic_form.model.mediator.utils

import android.util.Log
import com.seltaro.galbeza.tech.core.extensions.logTag

class FormatValidationRule(
    private val format: String,
    dependency: Dependency?,
    message: String?,
) : ValidationRule(message = message ?: "", dependency = dependency) {

    override fun validate(value: String): Boolean {
        return try {
            // The pattern is compiled again on every call; matches needs the whole value, so
            // "\\d+" rejects "12a".
            Regex(format).matches(value)
        } catch (exception: Exception) {
            // A malformed pattern is logged and counts as a failed check.
            Log.e(logTag(), "Bad regex: $format", exception)
            false
        }
    }
}
