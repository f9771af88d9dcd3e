/*
 * Models an action with required type and target strings plus optional analytics values, converted
 * to and from JSON by Moshi.
 */
package com.seltaro.galbeza.user.model.completion.response

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import app.json.converter.MoshiSerialized

@JsonClass(generateAdapter = true)
@MoshiSerialized
@Keep
data class ActionResponse(val type: String, val target: String, val analytics: AnalyticsValuesResponse?)
