/*
 * Holds optional extra loyalty data: a program and a notification, either of which may be null or
 * absent in JSON.
 */
package com.seltaro.galbeza.user.model.loyaltycard.response

import androidx.annotation.Keep
import com.seltaro.galbeza.user.model.programs.response.LoyaltyProgramResponse
import com.squareup.moshi.JsonClass
import app.json.converter.MoshiSerialized

@JsonClass(generateAdapter = true)
@MoshiSerialized
@Keep
data class LoyaltyExtraInfoResponse(
    val program: LoyaltyProgramResponse?,
    val notification: LoyaltyNotificationResponse?
)
