/*
 * Groups four optional action payloads, each defaulting to null, so a JSON object may carry any
 * subset of them, including none.
 */
package com.seltaro.galbeza.dynamic_form.model.response.actions.submit.successactions

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnSuccessActionResponse(
    val dialog: SuccessActionDialogResponse? = null,
    val login: SuccessActionLoginResponse? = null,
    val logout: SuccessActionLogoutResponse? = null,
    val registerFingerprint: SuccessActionRegisterFingerprintResponse? = null,
)
