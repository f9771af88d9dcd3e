// Stand-in for the barcode data-capture SDK's viewfinder (the SDK is not served): keeps the look the app sets.
package com.belritra.datacapture.core.ui.viewfinder

import android.graphics.Color
import com.belritra.datacapture.core.common.geometry.FloatWithUnit

interface Viewfinder

enum class RectangularViewfinderStyle { LEGACY, ROUNDED, SQUARE }

enum class RectangularViewfinderLineStyle { LIGHT, BOLD }

class RectangularViewfinder(
    val style: RectangularViewfinderStyle,
    val lineStyle: RectangularViewfinderLineStyle
) : Viewfinder {
    var color: Int = Color.WHITE
    var dimming: Float = 0f
        private set
    var width: FloatWithUnit? = null
        private set
    var aspectRatio: Float = 1f
        private set

    fun setWidthAndAspectRatio(width: FloatWithUnit, heightToWidthAspectRatio: Float) {
        this.width = width
        this.aspectRatio = heightToWidthAspectRatio
    }

    fun setDimming(dimming: Float) {
        this.dimming = dimming
    }
}
