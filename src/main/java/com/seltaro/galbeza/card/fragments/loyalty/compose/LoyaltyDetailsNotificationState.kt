/*
 * Holds what one loyalty details notification shows: its type, optional text, required sub-text
 * and optional action.
 */
package com.seltaro.galbeza.card.fragments.loyalty.compose

import com.garleno.designsystem.cma.compose.CmaNotificationType
import com.garleno.designsystem.cma.compose.NotificationAction

data class LoyaltyDetailsNotificationState(
    val type: CmaNotificationType,
    val text: String?,
    val subText: String,
    val notificationAction: NotificationAction?
)
