/*
 * Holds one field id and the string value paired with it.
 */
package com.seltaro.galbeza.dynamic_form.model.response.actions

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AssignValueItemResponse(
    val fieldId: String,
    val value: String
)
