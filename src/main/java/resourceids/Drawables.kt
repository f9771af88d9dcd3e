package resourceids

/**
 * Navigation icons of the filter screen's toolbar: one while the list loads, one once it is shown.
 */
object Drawables {
    val navigationIconLoading = R.drawable.back
    val navigationIcon = R.drawable.back_arrow
}
