// Stand-in for the barcode data-capture SDK's capture context (the SDK and its licensed native engine are not
// served): holds the frame source and the capture modes; no engine. No licence can be validated here, so a context
// is unlicensed (its modes deliver nothing) unless its key was accepted by a test's own acceptLicenseKey call.
package com.belritra.datacapture.core.capture

import com.belritra.datacapture.core.source.FrameSource
import com.belritra.datacapture.core.source.FrameSourceState

interface DataCaptureMode {
    var isEnabled: Boolean
}

class DataCaptureContext private constructor(val licenseKey: String) {

    private val modes = ArrayList<DataCaptureMode>()

    val isLicensed: Boolean
        get() = licenseKey in acceptedLicenseKeys

    var frameSource: FrameSource? = null
        private set

    fun setFrameSource(frameSource: FrameSource?) {
        this.frameSource = frameSource
    }

    fun addMode(mode: DataCaptureMode) {
        if (mode !in modes) modes.add(mode)
    }

    fun removeMode(mode: DataCaptureMode) {
        modes.remove(mode)
    }

    fun removeAllModes() {
        modes.clear()
    }

    // Frees the context: the frame source is switched off and let go, the modes are removed.
    fun release() {
        frameSource?.switchToDesiredState(FrameSourceState.OFF)
        frameSource = null
        modes.clear()
    }

    companion object {
        private val acceptedLicenseKeys = HashSet<String>()

        @JvmStatic
        fun acceptLicenseKey(licenseKey: String) {
            acceptedLicenseKeys.add(licenseKey)
        }

        @JvmStatic
        fun forLicenseKey(licenseKey: String): DataCaptureContext = DataCaptureContext(licenseKey)
    }
}
