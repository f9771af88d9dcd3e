/*
 * Carries the currency-conversion payload that ConvertCurrencyResponseJsonAdapter reads and
 * writes. Only missingPoints may be null or absent in the JSON; every other field must be present
 * and non-null, or parsing fails.
 */
package com.seltaro.galbeza.user.model.conversion.response

import androidx.annotation.Keep
import app.json.converter.MoshiSerialized
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@MoshiSerialized
@Keep
data class ConvertCurrencyResponse(
        val levelName: String,
        val missingPoints: Int?,
        val pointsAmountValue: Int,
        val pointsAmountUnit: String,
        val currencyAmountValue: Int,
        val currencyAmountUnit: String,
        val durationUnit: String,
        val durationValue: Int,
        val activationCode: String,
        val selections: List<SelectionResponse>
)
