/*
 * Holds four optional constraint parts, each defaulting to null, so that any of them may be absent
 * from the JSON.
 */
package com.seltaro.galbeza.dynamic_form.model.response.constraints

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConstraintResponse(
    val constant: Boolean? = null,
    val dependsOnEquality: DependsOnEqualityResponse? = null,
    val dependsOnRegex: DependsOnRegexResponse? = null,
    val dependsOnValidation: DependsOnValidationResponse? = null
)
