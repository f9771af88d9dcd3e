/*
 * Tracked-barcode callback that ignores its barcode and always returns null.
 */
package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.tracking.data.TrackedBarcode

internal object IgnoreTrackedBarcodeAction : (TrackedBarcode) -> Nothing? {

    override fun invoke(barcode: TrackedBarcode): Nothing? = null
}
