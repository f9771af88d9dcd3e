/*
 * Maps the current zoom scale to the scale to move to, as ToggleZoomScale does.
 */
package com.seltaro.galbeza.tech.medialoader.compose.zoomable

interface ZoomScaleFunction {
    fun computeScale(currentScale: Float): Float
}
