/*
 * Linear interpolation for floats and ints; ints round the offset, so 0 to 10 at 0.25 gives 3.
 */
package math.lerp

import kotlin.math.roundToInt

fun lerpFloat(start: Float, stop: Float, fraction: Float): Float =
    (1 - fraction) * start + fraction * stop

/**
 * Linear interpolation between two integers
 */
fun lerpInt(start: Int, stop: Int, fraction: Float): Int =
    start + ((stop - start) * fraction.toDouble()).roundToInt()
