/*
 * Holds the required format of an email field for Moshi JSON parsing.
 */
package com.seltaro.galbeza.dynamic_form.model.response.types

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TypeEmailResponse(
    val format: String,
)
