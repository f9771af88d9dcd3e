/*
 * A shared function object that returns null for every tracked barcode.
 */
package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.tracking.data.TrackedBarcode

internal object NullResultLambda : (TrackedBarcode) -> Any? {
    override fun invoke(p1: TrackedBarcode) = null
}
