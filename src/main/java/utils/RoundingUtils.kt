package utils

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Decimal rounding of the calculators' inputs and results. The value is taken by its decimal
 * form, so 1.1 rounds up to 1.1 at two decimals and not to 1.11.
 */
object RoundingUtils {

    /**
     * Nearest value with the given decimals, halves away from zero: 2.345 gives 2.35 at 2.
     */
    @JvmStatic
    fun round(value: Double, decimals: Int): Double =
        BigDecimal.valueOf(value).setScale(decimals, RoundingMode.HALF_UP).toDouble()

    /**
     * Rounds away from zero to the given decimals: 2.341 gives 2.35 at 2, 7.2 gives 8.0 at 0.
     */
    @JvmStatic
    fun roundUp(value: Double, decimals: Int): Double =
        BigDecimal.valueOf(value).setScale(decimals, RoundingMode.UP).toDouble()
}
