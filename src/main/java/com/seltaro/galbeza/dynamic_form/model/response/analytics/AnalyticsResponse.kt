/*
 * Page-level analytics data from snake_case JSON: three required strings and a parameter list that
 * may be null.
 */
package com.seltaro.galbeza.dynamic_form.model.response.analytics

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnalyticsResponse(
  @Json(name = "page_name")
  val pageName: String,
  @Json(name = "page_type")
  val pageType: String,
  @Json(name = "page_subtype")
  val pageSubtype: String,
  val params: List<AnalyticsParam>?
)
