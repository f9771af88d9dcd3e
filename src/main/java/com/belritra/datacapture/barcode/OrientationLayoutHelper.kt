/*
 * Pins a RelativeLayout child to a parent corner chosen from the device orientation, changing the
 * given params in place.
 */
package com.belritra.datacapture.barcode

import android.widget.RelativeLayout
import com.belritra.datacapture.core.ui.orientation.DeviceOrientation

class OrientationLayoutHelper {
    fun positionForOrientation(orientation: DeviceOrientation, params: RelativeLayout.LayoutParams) {
        // All corner rules are cleared first so that rules from a previous orientation do not
        // combine with the new ones. ALIGN_PARENT_END is cleared but never re-added.
        params.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        params.removeRule(RelativeLayout.ALIGN_PARENT_TOP)
        params.removeRule(RelativeLayout.ALIGN_PARENT_END)
        params.removeRule(RelativeLayout.ALIGN_PARENT_LEFT)
        params.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        // Portrait and upside-down map to top right, landscape right to top left, and landscape
        // left to bottom right. Any other orientation leaves the params with none of these rules.
        when (orientation) {
            DeviceOrientation.PORTRAIT,
            DeviceOrientation.PORTRAIT_UPSIDE_DOWN -> {
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                params.addRule(RelativeLayout.ALIGN_PARENT_TOP)
            }
            DeviceOrientation.LANDSCAPE_RIGHT -> {
                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                params.addRule(RelativeLayout.ALIGN_PARENT_TOP)
            }
            DeviceOrientation.LANDSCAPE_LEFT -> {
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            }
            else -> {
            }
        }
    }
}
