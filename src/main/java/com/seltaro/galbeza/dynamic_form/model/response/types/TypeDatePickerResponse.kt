/*
 * Holds a date picker's format with optional start and end bounds, for Moshi's generated JSON
 * adapter.
 */
package com.seltaro.galbeza.dynamic_form.model.response.types

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TypeDatePickerResponse(
    val format: String,
    val startDate: DateBoundResponse?,
    val endDate: DateBoundResponse?
)
