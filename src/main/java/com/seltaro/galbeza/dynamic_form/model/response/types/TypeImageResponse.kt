/*
 * Describes an image field; location and target are required, while aspectRatio and margins
 * default to null.
 */
package com.seltaro.galbeza.dynamic_form.model.response.types

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TypeImageResponse(
    val aspectRatio: Float? = null,
    val location: String,
    val margins: Boolean? = null,
    val target: String
)
