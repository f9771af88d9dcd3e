/*
 * Gives every tracked barcode the owner's filter-settings brush, looked up again on each call; the
 * barcode argument is ignored.
 */
package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.tracking.data.TrackedBarcode
import com.belritra.datacapture.core.ui.style.Brush

internal class FilterSettingsBrushMapper(private val owner: BarcodeFindBrushProvider) : (TrackedBarcode) -> Brush? {
    override fun invoke(barcode: TrackedBarcode): Brush? {
        return owner.brushMapper.brushFromFilterSettings()
    }
}
