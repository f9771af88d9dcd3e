package app.attrs

/**
 * Drawable ids by the names the code uses.
 */
object Drawables {
    val background = R.drawable.background
    val checkbox = R.drawable.checkbox
    val icon = R.drawable.icon
}
