package com.belritra.datacapture.core.internal.sdk.utils

import android.content.res.Resources
import kotlin.math.roundToInt

/**
 * Density-independent pixels to pixels with the screen's density, rounded to the nearest pixel.
 */
fun pxFromDp(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()

fun pxFromDp(dp: Int): Int = pxFromDp(dp.toFloat())
