package app.attrs

/**
 * Colour ids of the notification view.
 */
object Colors {
    val iconTint = R.color.notification_icon_tint
    val backgroundTint = R.color.notification_background_tint
}
