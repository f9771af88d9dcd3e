package resources

/**
 * String ids of the notification, loyalty-card and bundle texts.
 */
object CmaComponentStrings {
    val countLabel = R.string.count_label
    val expiredDate = R.string.expired_date
    val expiringDate = R.string.expiring_date
    val validUntil = R.string.valid_until
    val pointsInThousands = R.string.points_in_thousands
    val bundleTitle = R.string.bundle_title
    val bundleButtonLabel = R.string.bundle_button_label
}
