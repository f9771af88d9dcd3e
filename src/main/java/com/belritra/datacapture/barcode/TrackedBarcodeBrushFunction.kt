package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayColorScheme
import com.belritra.datacapture.barcode.tracking.data.TrackedBarcode
import com.belritra.datacapture.core.ui.style.Brush

/**
 * Binds a tracked barcode to a brush provider, so that the brush can be resolved from the
 * scan status, list status and color scheme alone.
 */
internal class TrackedBarcodeBrushFunction(
    private val brushProvider: Function4<TrackedBarcode, BarcodeScanState, ListMembership, NativeBarcodeCountBasicOverlayColorScheme, Brush?>,
    private val trackedBarcode: TrackedBarcode
) : Function3<BarcodeScanState, ListMembership, NativeBarcodeCountBasicOverlayColorScheme, Brush?> {

    /**
     * Passes the bound barcode first, then the three arguments unchanged. A null result means the
     * provider gave no brush for that state.
     */
    override fun invoke(
        scanStatus: BarcodeScanState,
        listStatus: ListMembership,
        colorScheme: NativeBarcodeCountBasicOverlayColorScheme
    ): Brush? {
        return brushProvider.invoke(trackedBarcode, scanStatus, listStatus, colorScheme)
    }
}
