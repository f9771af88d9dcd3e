/*
 * Looks up a brush in owner.fillBrushes using the identifier of the barcode given at construction,
 * ignoring the invoke argument.
 */
package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.tracking.data.TrackedBarcode
import com.belritra.datacapture.core.ui.style.Brush

private class IdentifierBrushLookupB(
    private val owner: BarcodeFindBrushProvider,
    private val barcode: TrackedBarcode
) : (TrackedBarcode) -> Brush? {
    override fun invoke(p1: TrackedBarcode): Brush? = owner.fillBrushes[barcode.identifier]
}
