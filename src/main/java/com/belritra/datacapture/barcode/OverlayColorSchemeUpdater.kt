/*
 * Adapts applying a fixed color scheme to a builder into a function type, so that it can be passed
 * as a callback.
 */
package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayColorScheme

internal class OverlayColorSchemeUpdater(
        private val overlay: BasicOverlayBuilder,
        private val colorScheme: NativeBarcodeCountBasicOverlayColorScheme
) : (NativeBarcodeCountBasicOverlayColorScheme) -> Unit {

    /**
     * Ignores its argument and applies the scheme captured at construction.
     */
    override fun invoke(it: NativeBarcodeCountBasicOverlayColorScheme) {
        overlay.applyColorScheme(colorScheme)
    }
}
