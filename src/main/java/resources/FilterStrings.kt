package resources

/**
 * String ids of the product-list filters.
 */
object FilterStrings {
    val rangeFormat = R.string.filter_range_format
}
