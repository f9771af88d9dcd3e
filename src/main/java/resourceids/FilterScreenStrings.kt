package resourceids

/**
 * Texts of the filter screen.
 */
object FilterScreenStrings {
    val filterToolbarTitle = R.string.filter_toolbar_title
}
