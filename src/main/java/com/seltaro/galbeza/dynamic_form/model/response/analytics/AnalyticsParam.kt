/*
 * One analytics parameter: a key plus a form field id read from JSON field_id.
 */
package com.seltaro.galbeza.dynamic_form.model.response.analytics

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnalyticsParam(
  val key: String,
  @Json(name = "field_id")
  val fieldId: String
)
