// Stand-in for the barcode data-capture SDK's barcode capture mode (the SDK and its native decoder are not served):
// keeps settings, feedback and listeners; it decodes nothing itself and reports only the barcodes handed to
// onBarcodesRecognized (what the engine would deliver per frame).
package com.belritra.datacapture.barcode.capture

import com.belritra.datacapture.barcode.data.Barcode
import com.belritra.datacapture.barcode.data.Symbology
import com.belritra.datacapture.core.area.LocationSelection
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.capture.DataCaptureMode
import com.belritra.datacapture.core.common.feedback.Feedback
import com.belritra.datacapture.core.data.FrameData
import com.belritra.datacapture.core.source.CameraSettings
import com.belritra.datacapture.core.source.VideoResolution

class BarcodeCaptureSettings {
    val enabledSymbologies: MutableSet<Symbology> = LinkedHashSet()
    private val properties = HashMap<String, Any>()
    var locationSelection: LocationSelection? = null
        private set

    fun enableSymbologies(symbologies: Set<Symbology>) {
        enabledSymbologies.addAll(symbologies)
    }

    fun setProperty(name: String, value: Any) {
        properties[name] = value
    }

    fun getProperty(name: String): Any? = properties[name]

    fun setLocationSelection(locationSelection: LocationSelection?) {
        this.locationSelection = locationSelection
    }
}

class BarcodeCaptureFeedback {
    var success: Feedback = Feedback()
}

class BarcodeCaptureSession internal constructor(val newlyRecognizedBarcodes: List<Barcode>)

interface BarcodeCaptureListener {
    fun onBarcodeScanned(barcodeCapture: BarcodeCapture, session: BarcodeCaptureSession, data: FrameData) {}
}

class BarcodeCapture private constructor(
    val dataCaptureContext: DataCaptureContext?,
    var settings: BarcodeCaptureSettings
) : DataCaptureMode {

    private val listeners = ArrayList<BarcodeCaptureListener>()

    override var isEnabled: Boolean = true

    val feedback = BarcodeCaptureFeedback()

    fun addListener(listener: BarcodeCaptureListener) {
        if (listener !in listeners) listeners.add(listener)
    }

    fun removeListener(listener: BarcodeCaptureListener) {
        listeners.remove(listener)
    }

    // Delivery point of a frame's decoded barcodes: while enabled and its context licensed, the ones of an enabled symbology go to the
    // listeners in one session, after the success feedback.
    fun onBarcodesRecognized(barcodes: List<Barcode>, data: FrameData) {
        if (!isEnabled || dataCaptureContext?.isLicensed != true) return
        val recognized = barcodes.filter { it.symbology in settings.enabledSymbologies }
        if (recognized.isEmpty()) return
        feedback.success.emit()
        val session = BarcodeCaptureSession(recognized)
        listeners.toList().forEach { it.onBarcodeScanned(this, session, data) }
    }

    companion object {
        @JvmStatic
        fun forDataCaptureContext(dataCaptureContext: DataCaptureContext?, settings: BarcodeCaptureSettings): BarcodeCapture =
            BarcodeCapture(dataCaptureContext, settings).also { dataCaptureContext?.addMode(it) }

        @JvmStatic
        fun createRecommendedCameraSettings(): CameraSettings =
            CameraSettings().apply { preferredResolution = VideoResolution.FULL_HD }
    }
}
