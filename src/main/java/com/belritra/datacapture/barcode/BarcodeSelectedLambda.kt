/*
 * A predicate that ignores its argument and reports whether the captured barcode's identifier is a
 * key in the owner's selectedMap.
 */
package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.tracking.data.TrackedBarcode

private class BarcodeSelectedLambda(val owner: BasicOverlayBuilder, val barcode: TrackedBarcode) : (TrackedBarcode) -> Boolean {
    override fun invoke(trackedBarcode: TrackedBarcode): Boolean {
        return owner.selectedMap.containsKey(barcode.identifier)
    }
}
