/*
 * Holds two required strings, equalsTo and fieldId, and neither may be null.
 */
package com.seltaro.galbeza.dynamic_form.model.response.constraints

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DependsOnEqualityResponse(
    val equalsTo: String,
    val fieldId: String
)
