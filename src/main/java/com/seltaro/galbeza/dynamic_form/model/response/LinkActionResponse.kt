package com.seltaro.galbeza.dynamic_form.model.response

import com.seltaro.galbeza.dynamic_form.model.response.analytics.ButtonAnalyticsResponse
import com.squareup.moshi.JsonClass

/**
 * Link action response
 * @property target the target
 * @property type the type
 * @property analytics the analytics
 */
@JsonClass(generateAdapter = true)
data class LinkActionResponse(
    val target: String,
    val type: String,
    val analytics: ButtonAnalyticsResponse? = null
)
