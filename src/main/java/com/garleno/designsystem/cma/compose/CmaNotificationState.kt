/*
 * Holds a notification's type, size and texts; text is nullable while subText is not, and the
 * action defaults to null.
 */
package com.garleno.designsystem.cma.compose

data class CmaNotificationState(
    val type: CmaNotificationType,
    val text: String?,
    val subText: String,
    val size: CmaNotificationSize,
    val notificationAction: CmaNotificationAction? = null,
)
