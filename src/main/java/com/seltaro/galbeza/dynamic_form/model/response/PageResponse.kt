/*
 * Immutable page model that Moshi builds from JSON; analytics and header default to null when
 * their keys are absent, while the other properties have no defaults.
 */
package com.seltaro.galbeza.dynamic_form.model.response

import com.seltaro.galbeza.dynamic_form.model.response.analytics.AnalyticsResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PageResponse(
    val id: String,
    val analytics: AnalyticsResponse? = null,
    val header: String? = null,
    val title: String,
    val backNavigationEnabled: Boolean?,
    val progressBarPercentValue: Int?,
    val sections: List<SectionResponse>
)
