/*
 * Holds two required non-null strings, conversion and value.
 */
package com.seltaro.galbeza.dynamic_form.model.response.types.recap

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConverterItemResponse(
    val conversion: String,
    val value: String,
)
