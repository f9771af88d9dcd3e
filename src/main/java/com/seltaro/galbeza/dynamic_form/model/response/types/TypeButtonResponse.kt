/*
 * Describes a typed button: title, type, actions run on interaction and ids of fields to validate.
 * analytics and enabledColor default to null, while colorType and sticky are nullable without
 * defaults.
 */
package com.seltaro.galbeza.dynamic_form.model.response.types

import com.seltaro.galbeza.dynamic_form.model.response.actions.ActionResponse
import com.seltaro.galbeza.dynamic_form.model.response.analytics.ButtonAnalyticsResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TypeButtonResponse(
    val analytics: ButtonAnalyticsResponse? = null,
    val enabledColor: String? = null,
    val colorType: String?,
    val fieldIdsToValidateOnTheFly: List<String>,
    val onInteractActions: List<ActionResponse>,
    val title: String,
    val type: String,
    val sticky: Boolean?,
)
