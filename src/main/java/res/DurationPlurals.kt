package res

/**
 * Plurals of the duration units (month, day, year) used in point conversion texts.
 */
object DurationPlurals {
    val months = R.plurals.months
    val days = R.plurals.days
    val years = R.plurals.years
}
