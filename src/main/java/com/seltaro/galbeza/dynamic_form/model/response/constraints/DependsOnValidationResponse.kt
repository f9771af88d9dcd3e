/*
 * Holds one required fieldId string, converted to and from JSON by Moshi.
 */
package com.seltaro.galbeza.dynamic_form.model.response.constraints

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DependsOnValidationResponse(
    val fieldId: String,
)
