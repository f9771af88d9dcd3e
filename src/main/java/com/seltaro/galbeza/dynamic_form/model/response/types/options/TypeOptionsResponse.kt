/*
 * A required mode with nullable items; only canSelectMultiple and title default to null.
 */
package com.seltaro.galbeza.dynamic_form.model.response.types.options

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TypeOptionsResponse(
    val canSelectMultiple: Boolean? = null,
    val items: List<OptionItemResponse>?,
    val mode: OptionsModeResponse,
    val title: String? = null
)
