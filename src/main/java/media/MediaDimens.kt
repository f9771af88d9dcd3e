package media

/**
 * Dimension ids of the brand page's lists.
 */
object MediaDimens {
    val cardSpacing = R.dimen.brand_card_spacing
}
