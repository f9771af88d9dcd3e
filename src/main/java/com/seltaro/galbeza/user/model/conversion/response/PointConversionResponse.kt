/*
 * Maps the points-conversion response into PointConversionUI. toUI copies the conversion values
 * across, turns each selection into a SelectionUI, and builds at most one PredictiveRewardUI,
 * taken from the first predictive reward.
 */
package com.seltaro.galbeza.user.model.conversion.response

import androidx.annotation.Keep
import app.json.converter.MoshiSerialized
import com.seltaro.galbeza.user.model.CalcMode
import com.seltaro.galbeza.user.model.conversion.ui.PointConversionUI
import com.seltaro.galbeza.user.model.conversion.ui.PredictiveRewardUI
import com.seltaro.galbeza.user.model.conversion.ui.SelectionUI
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@MoshiSerialized
@Keep
data class PointConversionResponse(
        val predictiveRewards: List<PredictiveRewardResponse>?,
        val convertCurrency: ConvertCurrencyResponse
) {
    fun toUI(): PointConversionUI {
        // Only the first entry is used. A null or empty list gives no predictive reward, and later
        // entries are ignored even when the first one is dropped.
        val predictiveUI = predictiveRewards?.firstOrNull()?.let {
            // valueOf throws for any name that does not exactly match a constant; the catch turns
            // that into null instead of failing the whole mapping.
            val mode = try {
                CalcMode.valueOf(it.calcMode)
            } catch (e: Exception) {
                null
            }
            val displayedType = try {
                PredictiveRewardUI.Type.valueOf(it.type)
            } catch (e: Exception) {
                null
            }

            // Both strings must parse; for example, a valid calcMode with an unrecognised type
            // still gives predictiveReward = null.
            if (mode != null && displayedType != null) {
                PredictiveRewardUI(
                        label = it.label,
                        value = it.value,
                        calcMode = mode,
                        type = displayedType,
                        description = it.description
                )
            } else {
                null
            }
        }

        // durationUnit uses a bare valueOf, so a name with no matching DurationUnit constant
        // throws IllegalArgumentException out of toUI.
        return PointConversionUI(
                predictiveReward = predictiveUI,
                missingPoints = convertCurrency.missingPoints,
                pointsAmountValue = convertCurrency.pointsAmountValue,
                pointsAmountUnit = convertCurrency.pointsAmountUnit,
                currencyAmountValue = convertCurrency.currencyAmountValue,
                currencyAmountUnit = convertCurrency.currencyAmountUnit,
                durationUnit = PointConversionUI.DurationUnit.valueOf(convertCurrency.durationUnit),
                durationValue = convertCurrency.durationValue,
                activationCode = convertCurrency.activationCode,
                selections = convertCurrency.selections.map {
                    // The mapping is one-to-one, so the UI list keeps the response's length and
                    // order.
                    SelectionUI(
                            pointsAmountValue = it.pointsAmountValue,
                            pointsAmountUnit = it.pointsAmountUnit,
                            currencyAmountValue = it.currencyAmountValue,
                            currencyAmountUnit = it.currencyAmountUnit
                    )
                }
        )
    }
}
