/*
 * Extensions for sign and rounding. The rounding functions throw IllegalArgumentException on NaN
 * instead of letting Math.round turn it into zero.
 */
package app.math

fun Int.signInt(): Int =
    when {
        this < 0 -> -1
        this > 0 -> 1
        else -> 0
    }

fun Long.signLong(): Int =
    when {
        this < 0 -> -1
        this > 0 -> 1
        else -> 0
    }

fun Double.roundDoubleToInt(): Int =
    when {
        isNaN() -> throw IllegalArgumentException("Cannot round NaN value.")
        // Out-of-range doubles are clamped before the Long from Math.round is narrowed. For
        // example, 1e10 gives Int.MAX_VALUE rather than a wrapped value.
        this > Int.MAX_VALUE -> Int.MAX_VALUE
        this < Int.MIN_VALUE -> Int.MIN_VALUE
        else -> Math.round(this).toInt()
    }

fun Float.roundFloatToInt(): Int =
    when {
        isNaN() -> throw IllegalArgumentException("Cannot round NaN value.")
        else -> Math.round(this)
    }

fun Double.roundDoubleToLong(): Long =
    when {
        isNaN() -> throw IllegalArgumentException("Cannot round NaN value.")
        else -> Math.round(this)
    }

/**
 * Widens to Double first, so this shares the Long rounding path and its NaN check.
 */
fun Float.roundFloatToLong(): Long = toDouble().roundDoubleToLong()
