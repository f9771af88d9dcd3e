/*
 * Describes a confirmation step: required cancel and confirm buttons plus a message, with a title
 * that defaults to null.
 */
package com.seltaro.galbeza.dynamic_form.model.response.actions.submit.confirmation

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequireConfirmationResponse(
    val cancelButton: ConfirmationDialogButtonResponse,

    val confirmButton: ConfirmationDialogButtonResponse,

    val message: String,

    val title: String? = null,
)
