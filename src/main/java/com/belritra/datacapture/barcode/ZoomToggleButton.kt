/*
 * An ImageView that shows the zoomed-out icon until `setZoomed(true)` switches it to the zoomed-in
 * icon. Each icon uses its pressed variant while touched.
 */
package com.belritra.datacapture.barcode

import android.content.Context
import android.graphics.drawable.StateListDrawable
import android.widget.ImageView

class ZoomToggleButton(context: Context) : ImageView(context) {

    private val zoomOutIcon = StateListDrawable().apply {
        // The pressed state must be added first, because a StateListDrawable uses the first
        // matching entry and the empty state set matches every state.
        addState(intArrayOf(android.R.attr.state_pressed), context.getDrawable(R.drawable.ic_zoomed_out_pressed))
        addState(intArrayOf(), context.getDrawable(R.drawable.ic_zoomed_out))
    }

    private val zoomInIcon = StateListDrawable().apply {
        addState(intArrayOf(android.R.attr.state_pressed), context.getDrawable(R.drawable.ic_zoomed_in_pressed))
        addState(intArrayOf(), context.getDrawable(R.drawable.ic_zoomed_in))
    }

    init {
        setImageDrawable(zoomOutIcon)
    }

    fun setZoomed(zoomed: Boolean) {
        if (zoomed) {
            setImageDrawable(zoomInIcon)
        } else {
            setImageDrawable(zoomOutIcon)
        }
    }
}
