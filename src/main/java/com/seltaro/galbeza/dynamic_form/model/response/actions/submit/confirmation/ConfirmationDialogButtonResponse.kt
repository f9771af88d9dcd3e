/*
 * Holds one confirmation dialog button: its required label text and optional analytics data, read
 * from JSON.
 */
package com.seltaro.galbeza.dynamic_form.model.response.actions.submit.confirmation

import com.seltaro.galbeza.dynamic_form.model.response.analytics.ButtonAnalyticsResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfirmationDialogButtonResponse(
    val analytics: ButtonAnalyticsResponse?,

    val text: String,
)
