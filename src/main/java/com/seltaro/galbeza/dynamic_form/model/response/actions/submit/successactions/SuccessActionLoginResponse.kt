/*
 * Holds two required string field ids; parsing fails if either is missing.
 */
package com.seltaro.galbeza.dynamic_form.model.response.actions.submit.successactions

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SuccessActionLoginResponse(
    val passwordFieldId: String,
    val usernameFieldId: String,
)
