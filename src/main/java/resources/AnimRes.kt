package resources

/**
 * Animation ids by the names the code uses.
 */
object AnimRes {
    val enter = R.anim.slide_in_up
    val exit = R.anim.no_anim
}
