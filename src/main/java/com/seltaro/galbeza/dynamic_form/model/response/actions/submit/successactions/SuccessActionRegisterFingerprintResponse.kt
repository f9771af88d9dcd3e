/*
 * Carries one password field id, which must be present and non-null in decoded JSON.
 */
package com.seltaro.galbeza.dynamic_form.model.response.actions.submit.successactions

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SuccessActionRegisterFingerprintResponse(
  val passwordFieldId: String
)
