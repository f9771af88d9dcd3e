/*
 * Layout callback that writes its element's measured height in pixels into the shared handle
 * height state through writeHandleHeight.
 */
package com.seltaro.galbeza.store.activities.productonmap.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

internal class HandleHeightMeasure(
    private val handleHeight: MutableState<Int>,
) : (LayoutCoordinates) -> Unit {
    override fun invoke(it: LayoutCoordinates) {
        writeHandleHeight(
            handleHeight = handleHeight,
            heightPx = it.size.height,
        )
    }
}
