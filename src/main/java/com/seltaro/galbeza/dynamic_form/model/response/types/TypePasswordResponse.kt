/*
 * Holds password field constraints: required maximum and minimum lengths plus optional messages
 * that default to null.
 */
package com.seltaro.galbeza.dynamic_form.model.response.types

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TypePasswordResponse(
    val maxLength: Int,
    val minLength: Int,
    val minLengthMessage: String? = null,
    val requiresLowercaseMessage: String? = null,
    val requiresNumberMessage: String? = null,
    val requiresUppercaseMessage: String? = null
)
