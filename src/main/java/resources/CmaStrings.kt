package resources

/**
 * String ids of the list screens.
 */
object CmaStrings {
    val emptyListMessage = R.string.empty_list_message
    val resetFilters = R.string.reset_filters
}
