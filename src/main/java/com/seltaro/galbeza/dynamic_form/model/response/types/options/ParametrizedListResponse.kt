/*
 * Holds a required command and source field id, plus an optional default label.
 */
package com.seltaro.galbeza.dynamic_form.model.response.types.options

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParametrizedListResponse(
    val command: String,
    val defaultLabel: String? = null,
    val sourceFieldId: String
)
