/*
 * Section model that Moshi reads from JSON; only visibilityRules has a default, null, which is
 * used when its key is absent.
 */
package com.seltaro.galbeza.dynamic_form.model.response

import com.seltaro.galbeza.dynamic_form.model.response.constraints.ConstraintResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SectionResponse(
    val id: String,
    val separator: Boolean,
    val fields: List<FieldResponse>,
    val visibilityRules: List<ConstraintResponse>? = null
)
