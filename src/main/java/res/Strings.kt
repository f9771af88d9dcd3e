package res

/**
 * String ids of the filter rows.
 */
object Strings {
    val rangeValues = R.string.filter_range_format
}
