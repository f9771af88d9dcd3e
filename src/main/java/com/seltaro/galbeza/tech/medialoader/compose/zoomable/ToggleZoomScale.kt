/*
 * Maps exactly 1f to toggleScale (say 3f), and maps any other scale, such as 1.5f or 3f, back to
 * 1f.
 */
package com.seltaro.galbeza.tech.medialoader.compose.zoomable

class ToggleZoomScale(private val toggleScale: Float) : ZoomScaleFunction {
    override fun computeScale(currentScale: Float): Float =
        if (currentScale == 1f) toggleScale else 1f
}
