package icons

/**
 * Drawable ids by the names the code uses.
 */
object IconDrawables {
    val arrow = R.drawable.arrow
    val arrowchevronrightoutline = R.drawable.arrowchevronrightoutline
    val constructionspaceoutline = R.drawable.constructionspaceoutline
    val delivery = R.drawable.delivery
    val outlinedinvoice = R.drawable.outlinedinvoice
    val threedotsverticaloutline = R.drawable.threedotsverticaloutline
}
