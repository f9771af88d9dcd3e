package res

/**
 * Style ids of the custom views.
 */
object Style {
    val CmaInfoBlockTheme = R.style.CmaInfoBlockTheme
}
