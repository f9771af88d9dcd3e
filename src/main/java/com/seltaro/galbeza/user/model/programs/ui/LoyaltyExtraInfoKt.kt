@file:JvmName("LoyaltyExtraInfoKt")

package com.seltaro.galbeza.user.model.programs.ui

import com.garleno.designsystem.cma.compose.CmaNotificationSize
import com.garleno.designsystem.cma.compose.CmaNotificationState
import com.garleno.designsystem.cma.compose.CmaNotificationType
import com.seltaro.galbeza.user.model.loyaltycard.response.LoyaltyNotificationResponse

// The type is matched by its lowercase name; unknown values fall back to Information.
fun LoyaltyNotificationResponse.toModel() = CmaNotificationState(
    type = CmaNotificationType.values()
        .firstOrNull { it.name.lowercase() == this.type }
            ?: CmaNotificationType.Information,
    text = null,
    subText = this.description,
    size = when (this.size) {
        "s" -> CmaNotificationSize.SMALL
        else -> CmaNotificationSize.MEDIUM
    }
)
