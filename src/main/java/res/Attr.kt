package res

/**
 * Theme and state attribute ids.
 */
object Attr {
    val cmaInfoBlockStyle = R.attr.cmaInfoBlockStyle
    val stateModeFirst = R.attr.stateModeFirst
    val stateModeSecond = R.attr.stateModeSecond
}
