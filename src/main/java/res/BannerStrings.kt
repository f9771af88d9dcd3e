package res

/**
 * Strings of the GDPR banner.
 */
object BannerStrings {
    @JvmField val more_details = R.string.more_details
}
