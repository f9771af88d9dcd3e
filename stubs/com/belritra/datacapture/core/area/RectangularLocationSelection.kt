// Stand-in for the barcode data-capture SDK's location selection (the SDK is not served): the area of the frame
// where codes are looked for.
package com.belritra.datacapture.core.area

import com.belritra.datacapture.core.common.geometry.FloatWithUnit

interface LocationSelection

class RectangularLocationSelection private constructor(val width: FloatWithUnit, val aspectRatio: Float) : LocationSelection {
    companion object {
        @JvmStatic
        fun withWidthAndAspectRatio(width: FloatWithUnit, heightToWidthAspectRatio: Float): RectangularLocationSelection =
            RectangularLocationSelection(width, heightToWidthAspectRatio)
    }
}
