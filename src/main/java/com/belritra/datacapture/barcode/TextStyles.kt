/*
 * Gives a TextView white 16sp text on a transparent background with a `shadowColor` shadow blurred
 * 4dp and offset 2dp downward.
 */
package com.belritra.datacapture.barcode

import android.graphics.Color
import android.widget.TextView
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

private val shadowColor = Color.parseColor("#80000000")


internal fun TextView.applyStyle() {

    textSize = 16f
    setTextColor(Color.WHITE)
    setBackgroundColor(Color.TRANSPARENT)
    setShadowLayer(pxFromDp(4).toFloat(), pxFromDp(0).toFloat(), pxFromDp(2).toFloat(), shadowColor)
}
