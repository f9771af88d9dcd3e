/*
 * Carries three required strings; parsing fails unless all are present and non-null.
 */
package com.seltaro.galbeza.dynamic_form.model.response.actions.submit.successactions

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SuccessActionDialogResponse(
    val buttonText: String,
    val message: String,
    val title: String,
)
