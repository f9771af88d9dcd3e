/*
 * Describes a notification button with a required title and a required list of actions, plus
 * optional analytics that default to null when absent.
 */
package com.seltaro.galbeza.dynamic_form.model.response.types

import com.seltaro.galbeza.dynamic_form.model.response.actions.ActionResponse
import com.seltaro.galbeza.dynamic_form.model.response.analytics.ButtonAnalyticsResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationButtonResponse(
    val analytics: ButtonAnalyticsResponse? = null,
    val onInteractActions: List<ActionResponse>,
    val title: String,
)
