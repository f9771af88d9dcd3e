/*
 * A predicate that ignores its argument and reports whether the captured barcode's identifier is a
 * key in the owner's containedMap.
 */
package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.tracking.data.TrackedBarcode

private class BarcodeContainsLambda(
    val owner: BasicOverlayBuilder,
    val barcode: TrackedBarcode
) : (TrackedBarcode) -> Boolean {
    override fun invoke(trackedBarcode: TrackedBarcode): Boolean {
        return owner.containedMap.containsKey(barcode.identifier)
    }
}
