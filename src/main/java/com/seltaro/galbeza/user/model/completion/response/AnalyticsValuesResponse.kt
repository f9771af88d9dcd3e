/*
 * Models analytics labels for an action, mapping JSON keys page_name and button_name to two
 * required string properties.
 */
package com.seltaro.galbeza.user.model.completion.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.json.converter.MoshiSerialized

@JsonClass(generateAdapter = true)
@MoshiSerialized
@Keep
data class AnalyticsValuesResponse(@Json(name = "page_name") val pageName: String, @Json(name = "button_name") val buttonName: String)
