package media.di

/**
 * Colours of the app theme that the media views use.
 */
object AppColors {
    val primary = R.color.colorPrimary
    val bannerBackground = R.color.banner_background
    val bannerStroke = R.color.banner_stroke
}
