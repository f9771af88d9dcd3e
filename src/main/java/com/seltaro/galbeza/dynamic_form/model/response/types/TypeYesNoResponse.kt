package com.seltaro.galbeza.dynamic_form.model.response.types

import com.seltaro.galbeza.dynamic_form.model.response.actions.ActionResponse
import com.squareup.moshi.JsonClass

/**
 * Response model for a yes/no field.
 */
@JsonClass(generateAdapter = true)
data class TypeYesNoResponse(
    val disabled: Boolean? = null,
    val format: String? = null,
    val mode: String,
    val onInteractActions: List<ActionResponse>? = null,
    val separator: Boolean? = null
)
