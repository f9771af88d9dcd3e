package media.di

/**
 * Colours of the app theme that the media views use.
 */
object AppColors {
    val primary = R.color.colorPrimary
}
