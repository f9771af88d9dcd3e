package icons

/**
 * Drawable ids by the names the code uses.
 */
object IconResources {
    val search = R.drawable.search
}
