/*
 * Holds one predictive reward entry as five required strings, read and written through
 * PredictiveRewardResponseJsonAdapter.
 */
package com.seltaro.galbeza.user.model.conversion.response

import androidx.annotation.Keep
import app.json.converter.MoshiSerialized
import com.squareup.moshi.JsonClass

@Keep
@MoshiSerialized
@JsonClass(generateAdapter = true)
data class PredictiveRewardResponse(
  val label: String,
  val value: String,
  val calcMode: String,
  val type: String,
  val description: String
)
