package res

/**
 * Drawable ids by the names the code uses.
 */
object Graphics {
    val blocTwoTextIndicatorBackground = R.drawable.bloc_two_text_indicator_background
    val cmaInfoBlockDefaultIcon = R.drawable.cma_info_block_default_icon
}
