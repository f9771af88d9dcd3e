/*
 * Phone field settings: required format, optional prefix defaulting to null.
 */
package com.seltaro.galbeza.dynamic_form.model.response.types

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TypePhoneResponse(
    val format: String,
    val prefix: String? = null
)
