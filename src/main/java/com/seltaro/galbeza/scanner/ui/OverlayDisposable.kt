/*
 * The cleanup result of an effect. On dispose it removes the barcode capture overlay from its
 * capture view, and it does nothing when the view is null.
 */
package com.seltaro.galbeza.scanner.ui

import androidx.compose.runtime.DisposableEffectResult
import com.belritra.datacapture.barcode.ui.overlay.BarcodeCaptureOverlay
import com.belritra.datacapture.core.ui.DataCaptureView

class OverlayDisposable constructor(val overlay: BarcodeCaptureOverlay,
val view: DataCaptureView?,
) : DisposableEffectResult {
    override fun dispose() {
        if (view != null) {
            view.removeOverlay(this@OverlayDisposable.overlay)
        }
    }

}
