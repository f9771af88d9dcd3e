// Stand-in for the barcode data-capture SDK's preview view (the SDK is not served): an empty frame (no camera
// preview) that keeps the overlays added to it.
package com.belritra.datacapture.core.ui

import android.content.Context
import android.widget.FrameLayout
import com.belritra.datacapture.core.capture.DataCaptureContext

interface DataCaptureOverlay

class DataCaptureView private constructor(context: Context, val dataCaptureContext: DataCaptureContext?) : FrameLayout(context) {

    private val overlays = ArrayList<DataCaptureOverlay>()

    fun addOverlay(overlay: DataCaptureOverlay) {
        if (overlay !in overlays) overlays.add(overlay)
    }

    fun removeOverlay(overlay: DataCaptureOverlay) {
        overlays.remove(overlay)
    }

    companion object {
        @JvmStatic
        fun newInstance(context: Context, dataCaptureContext: DataCaptureContext?): DataCaptureView =
            DataCaptureView(context, dataCaptureContext)
    }
}
