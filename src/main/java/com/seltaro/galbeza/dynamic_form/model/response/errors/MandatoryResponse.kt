/*
 * Wraps the required message string of the mandatory error entry.
 */
package com.seltaro.galbeza.dynamic_form.model.response.errors

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MandatoryResponse(
    val message: String
)
