/*
 * Button-level analytics data: page_name and button_name strings are required, and the parameter
 * list is optional.
 */
package com.seltaro.galbeza.dynamic_form.model.response.analytics

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ButtonAnalyticsResponse(
  @Json(name = "page_name")
  val pageName: String,
  @Json(name = "button_name")
  val buttonName: String,
  val params: List<AnalyticsParam>?
)
