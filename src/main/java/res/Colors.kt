package res

/**
 * Colour ids of the custom views.
 */
object Colors {
    val highlight = R.color.highlight
    val neutral = R.color.neutral
    val stateModeFirstTint = R.color.state_mode_first_tint
    val stateModeSecondTint = R.color.state_mode_second_tint
    val strokeSelected = R.color.stroke_selected
}
