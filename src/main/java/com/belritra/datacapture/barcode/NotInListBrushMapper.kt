/*
 * Maps a tracked barcode to a brush by passing it to the owner's brush mapper for barcodes not in
 * the list, looked up on each call.
 */
package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.tracking.data.TrackedBarcode
import com.belritra.datacapture.core.ui.style.Brush

internal class NotInListBrushMapper(private val owner: BarcodeFindBrushProvider) : (TrackedBarcode) -> Brush? {
    override fun invoke(barcode: TrackedBarcode): Brush? {
        return owner.brushMapper.brushForTrackedBarcodeNotInList(barcode)
    }
}
