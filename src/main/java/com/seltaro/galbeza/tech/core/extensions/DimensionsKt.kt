/*
 * Converts between dp, px and sp using the system display metrics. The JvmName annotations give
 * Java callers a DimensionsKt class and a distinct dpToPxOf name for the plain function.
 */
@file:JvmName("DimensionsKt")

package com.seltaro.galbeza.tech.core.extensions

import android.content.res.Resources
import android.util.TypedValue
import kotlin.math.roundToInt

fun Int.dpToPx(): Int {
    val metrics = Resources.getSystem().displayMetrics
    // Multiplies by the density and rounds to the nearest pixel. For example, 10 dp at density
    // 2.75 is 27.5, which rounds to 28 px.
    return (this * metrics.density).roundToInt()
}

@JvmName("dpToPxOf")
fun dpToPx(dp: Int): Int = dp.dpToPx()

/**
 * Fractional input is truncated by toInt before scaling, so 1.9 dp converts as 1 dp.
 */
fun Number.dpToPxNumber(): Int = this.toInt().dpToPx()

fun Number.dpToPxFloat(): Float = this.toInt().dpToPx().toFloat()

fun Int.pxToDp(): Int {
    val metrics = Resources.getSystem().displayMetrics
    // Divides by the density and rounds. For example, 28 px at density 2.75 is about 10.18, which
    // gives 10 dp.
    return (this / metrics.density).roundToInt()
}

/** Convert float SP to float PX */
fun Float.spToPx(): Float {
    // Unlike the dp helpers, this keeps the Float result, and it also applies the system font
    // scale through the metrics.
    val metrics = Resources.getSystem().displayMetrics
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, this, metrics)
}
