/*
 * Pairs a points amount and a currency amount, each an Int value with a String unit, and all four
 * are required.
 */
package com.seltaro.galbeza.user.model.conversion.response

import androidx.annotation.Keep
import app.json.converter.MoshiSerialized
import com.squareup.moshi.JsonClass

@Keep
@MoshiSerialized
@JsonClass(generateAdapter = true)
data class SelectionResponse(
  val pointsAmountValue: Int,
  val pointsAmountUnit: String,
  val currencyAmountValue: Int,
  val currencyAmountUnit: String
)
