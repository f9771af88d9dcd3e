/*
 * Holds an optional badFormat error that defaults to null when absent.
 */
package com.seltaro.galbeza.dynamic_form.model.response.errors

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AvailableErrorResponse(
    val badFormat: BadFormatResponse? = null,
)
