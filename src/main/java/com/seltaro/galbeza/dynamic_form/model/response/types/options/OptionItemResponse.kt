package com.seltaro.galbeza.dynamic_form.model.response.types.options

import com.squareup.moshi.JsonClass

/**
 * Response model for an option item.
 */
@JsonClass(generateAdapter = true)
data class OptionItemResponse(
    val id: String,
    val image: OptionItemImageResponse? = null,
    val label: String
)
