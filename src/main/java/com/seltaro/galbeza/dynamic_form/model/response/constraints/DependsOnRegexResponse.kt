/*
 * Holds two required strings, fieldId and regex, and neither may be null.
 */
package com.seltaro.galbeza.dynamic_form.model.response.constraints

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DependsOnRegexResponse(
    val fieldId: String,
    val regex: String
)
