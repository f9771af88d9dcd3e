package res

/**
 * Font ids of the filter rows: bold for a filter with a selection, book otherwise.
 */
object Fonts {
    val selected = R.font.primary_text_font_bold
    val selectedCompose = R.font.primary_text_font_bold
    val regular = R.font.primary_text_font_book
}
