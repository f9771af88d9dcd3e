/*
 * Holds one format string paired with its value, as read from JSON.
 */
package com.seltaro.galbeza.dynamic_form.model.response.types.text.dynamicformat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DynamicFormatItemResponse(
    val format: String,
    val value: String
)
