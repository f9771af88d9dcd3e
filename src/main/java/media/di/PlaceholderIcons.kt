package media.di

/**
 * Drawable shown while an image loads and when it fails.
 */
object PlaceholderIcons {
    val placeholder = R.drawable.placeholder
}
