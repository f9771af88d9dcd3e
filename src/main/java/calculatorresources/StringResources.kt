package calculatorresources

/**
 * String ids of the heater calculator's insulation levels.
 */
object StringResources {
    val mediumInsulated = R.string.medium_insulated
    val notInsulated = R.string.not_insulated
    val poorlyInsulated = R.string.poorly_insulated
    val wellInsulated = R.string.well_insulated
}
