/*
 * Carries a required message string, mapped to JSON by its Moshi adapter.
 */
package com.seltaro.galbeza.dynamic_form.model.response.errors

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AlreadyExistsResponse(
    val message: String,
)
