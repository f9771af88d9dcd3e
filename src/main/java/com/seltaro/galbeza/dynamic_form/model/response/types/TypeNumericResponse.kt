/*
 * Numeric input settings: a format string and a maximum length.
 */
package com.seltaro.galbeza.dynamic_form.model.response.types

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TypeNumericResponse(
    val format: String,
    val maxLength: Int,
)
