package sharedstrings

/**
 * String ids shared by the store screens.
 */
object SharedStrings {
    val seeAllServices = R.string.see_all_services
}
