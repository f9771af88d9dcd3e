/*
 * Carries a required message string; appears nested as AvailableErrorResponse.badFormat.
 */
package com.seltaro.galbeza.dynamic_form.model.response.errors

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BadFormatResponse(
    val message: String,
)
