package resourceids

/**
 * Texts of the filter screen.
 */
object ReceiptsView {
    val filterToolbarTitle = R.string.filter_toolbar_title
}
