/*
 * Holds the text of a validation message together with a URL.
 */
package com.seltaro.galbeza.dynamic_form.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidationInfoResponse(
    val text: String,
    val url: String
)
