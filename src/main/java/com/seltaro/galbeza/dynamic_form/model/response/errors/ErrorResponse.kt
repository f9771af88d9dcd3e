/*
 * Holds one required message string for JSON conversion through Moshi.
 */
package com.seltaro.galbeza.dynamic_form.model.response.errors

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorResponse(
    val message: String,
)
