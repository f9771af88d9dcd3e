package resources

/**
 * Illustrations and button icons of the information screens.
 */
object ImageRes {
    val INFO_ILLUSTRATION = R.drawable.generic_info_illustration
    val ADD_ICON = R.drawable.ic_add
    val RETRY_ICON = R.drawable.retry
}
