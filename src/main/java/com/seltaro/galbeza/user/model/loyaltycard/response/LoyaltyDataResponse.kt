/*
 * Declares the JSON shape that combines a customer's loyalty account with the available programs,
 * point conversion and extra loyalty info.
 */
package com.seltaro.galbeza.user.model.loyaltycard.response

import androidx.annotation.Keep
import com.seltaro.galbeza.user.model.conversion.response.PointConversionResponse
import com.seltaro.galbeza.user.model.programs.response.LoyaltyProgramResponse
import com.squareup.moshi.JsonClass
import app.json.converter.MoshiSerialized

/**
 * Of the four properties, only programs is non-null, so that key must be present.
 */
@JsonClass(generateAdapter = true)
@MoshiSerialized
@Keep
data class LoyaltyDataResponse(
    val loyaltyAccount: LoyaltyCardResponse?,
    val programs: List<LoyaltyProgramResponse>,
    val pointsConversion: PointConversionResponse?,
    val loyaltyExtraInfo: LoyaltyExtraInfoResponse?
)
