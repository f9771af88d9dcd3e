package icons

/**
 * Drawable ids of the decorative icons.
 */
object Icons {
    val ic_deco_nav_next_fill_24 = R.drawable.ic_deco_nav_next_fill_24
}
