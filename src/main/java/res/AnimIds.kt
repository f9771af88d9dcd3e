package res

/**
 * Animation ids of the screen transitions.
 */
object AnimIds {
    val push_up_in = R.anim.push_up_in
    val no_anim = R.anim.no_anim
}
