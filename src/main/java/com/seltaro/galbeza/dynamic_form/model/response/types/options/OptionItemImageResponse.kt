package com.seltaro.galbeza.dynamic_form.model.response.types.options

import com.squareup.moshi.JsonClass

/**
 * Response model for an option-item image.
 */
@JsonClass(generateAdapter = true)
data class OptionItemImageResponse(
    val location: String,
    val target: String
)
