/*
 * Holds an error state: the required valid flag, a nullable errors list with no default, and four
 * typed error entries that default to null.
 */
package com.seltaro.galbeza.dynamic_form.model.response.errors

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorStateResponse(
    val alreadyExist: AlreadyExistsResponse? = null,
    val badFormat: BadFormatResponse? = null,
    val mandatory: MandatoryResponse? = null,
    val notFound: NotFoundResponse? = null,
    val valid: Boolean,
    val errors: List<ErrorResponse>?
)
