// Stand-in for the barcode data-capture SDK's capture overlay (the SDK is not served): keeps the viewfinder and
// brush the app sets and attaches itself to the preview view; it draws nothing.
package com.belritra.datacapture.barcode.ui.overlay

import com.belritra.datacapture.barcode.capture.BarcodeCapture
import com.belritra.datacapture.core.ui.DataCaptureOverlay
import com.belritra.datacapture.core.ui.DataCaptureView
import com.belritra.datacapture.core.ui.style.Brush
import com.belritra.datacapture.core.ui.viewfinder.Viewfinder

enum class BarcodeCaptureOverlayStyle { LEGACY, FRAME }

class BarcodeCaptureOverlay private constructor(
    val barcodeCapture: BarcodeCapture,
    val style: BarcodeCaptureOverlayStyle
) : DataCaptureOverlay {
    var viewfinder: Viewfinder? = null
    var brush: Brush? = null

    companion object {
        @JvmStatic
        fun newInstance(barcodeCapture: BarcodeCapture, view: DataCaptureView?, style: BarcodeCaptureOverlayStyle): BarcodeCaptureOverlay =
            BarcodeCaptureOverlay(barcodeCapture, style).also { view?.addOverlay(it) }
    }
}
