/*
 * Pairs an optional loyalty program with an optional notification state. It can be built from a
 * response by mapping each present part with toModel, and absent parts stay null.
 */
package com.seltaro.galbeza.user.model.programs.ui

import androidx.annotation.Keep
import com.garleno.designsystem.cma.compose.CmaNotificationState
import com.seltaro.galbeza.user.model.loyaltycard.response.LoyaltyExtraInfoResponse
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class LoyaltyExtraInfo(
    val program: LoyaltyProgram?,
    val notification: CmaNotificationState?,
) {
    constructor(response: LoyaltyExtraInfoResponse) : this(
        program = response.program?.toModel(),
        notification = response.notification?.toModel(),
    )
}
