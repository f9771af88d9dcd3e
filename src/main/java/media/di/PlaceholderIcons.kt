package media.di

/**
 * Drawable shown while an image loads and when it fails.
 */
object PlaceholderIcons {
    val placeholder = R.drawable.placeholder
    val errorRes = R.drawable.image_error_placeholder
    val play = R.drawable.video_play
    val pause = R.drawable.video_pause
    val DEFAULT_ICON = R.drawable.placeholder
    val bannerTitle = R.drawable.banner_title
}
