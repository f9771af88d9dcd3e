/*
 * Carries two optional strings, static and dynamic, read from and written to JSON by a Moshi
 * adapter.
 */
package com.seltaro.galbeza.dynamic_form.model.response.types

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DateBoundResponse(
    val static: String?,
    val dynamic: String?,
)
