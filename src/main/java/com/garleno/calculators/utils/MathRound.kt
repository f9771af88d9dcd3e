/*
 * Rounding helpers cut a Double to a set number of decimals by scaling by a power of ten, applying
 * ceil, floor or round, then scaling back; the plain functions only forward to the extensions.
 */
package com.garleno.calculators.utils

import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.pow
import kotlin.math.round

internal fun Double.ceil(nbDecimals: Int): Double {
    val factor = 10f.pow(nbDecimals).toDouble()
    return ceil((this * factor)) / factor
}

internal fun Double.floor(nbDecimals: Int): Double {
    val factor = 10f.pow(nbDecimals).toDouble()
    return floor((this * factor)) / factor
}

internal fun Double.round(nbDecimals: Int): Double {
    val factor = 10f.pow(nbDecimals).toDouble()
    // kotlin.math.round sends ties to the even integer, so 0.125 with 2 decimals gives round(12.5)
    // = 12, then 0.12.
    return round((this * factor)) / factor
}

/**
 * The extension and this function would both compile to a static ceil(double, int), so the JVM
 * name is changed to avoid the clash.
 */
@JvmName("ceilOf")
internal fun ceil(value: Double, nbDecimals: Int): Double = value.ceil(nbDecimals)

@JvmName("floorOf")
internal fun floor(value: Double, nbDecimals: Int): Double = value.floor(nbDecimals)

@JvmName("roundOf")
internal fun round(value: Double, nbDecimals: Int): Double = value.round(nbDecimals)
