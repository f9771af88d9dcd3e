package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.tracking.data.TrackedBarcode

/**
 * A single shared stateless function that maps every tracked barcode to null.
 */
private object TrackedBarcodeNullLambda : (TrackedBarcode) -> Any? {
    override fun invoke(trackedBarcode: TrackedBarcode): Any? = null
}
