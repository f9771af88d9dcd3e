package app.utils

import utils.RoundingUtils

/**
 * Nearest value with the given decimals, halves away from zero: 73.3 roundTo 0 gives 73.0.
 */
infix fun Double.roundTo(decimals: Int): Double = RoundingUtils.round(this, decimals)
