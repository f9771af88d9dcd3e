// Stand-in for the barcode data-capture SDK's camera (the SDK and its native engine are not served): a frame source
// that keeps its settings and states but opens no device camera and yields no frames.
package com.belritra.datacapture.core.source

import com.belritra.datacapture.core.data.FrameData

enum class FrameSourceState { OFF, ON, STARTING, STOPPING, STANDBY, BOOTING_UP, WAKING_UP, GOING_TO_SLEEP, SHUTTING_DOWN }

enum class VideoResolution { AUTO, HD, FULL_HD, UHD4K }

enum class CameraPosition { WORLD_FACING, USER_FACING, UNSPECIFIED }

class CameraSettings() {
    var preferredResolution: VideoResolution = VideoResolution.AUTO
    var zoomFactor: Float = 1f
    var maxFrameRate: Float = 30f

    constructor(settings: CameraSettings) : this() {
        preferredResolution = settings.preferredResolution
        zoomFactor = settings.zoomFactor
        maxFrameRate = settings.maxFrameRate
    }
}

interface FrameSourceListener {
    fun onStateChanged(frameSource: FrameSource, newState: FrameSourceState) {}
    fun onFrameOutput(frameSource: FrameSource, frame: FrameData) {}
}

interface FrameSource {
    val currentState: FrameSourceState
    fun switchToDesiredState(state: FrameSourceState)
    fun addListener(listener: FrameSourceListener)
    fun removeListener(listener: FrameSourceListener)
}

class Camera private constructor(val position: CameraPosition, private var settings: CameraSettings) : FrameSource {

    private val listeners = ArrayList<FrameSourceListener>()

    var desiredState: FrameSourceState = FrameSourceState.OFF
        private set

    override var currentState: FrameSourceState = FrameSourceState.OFF
        private set

    var zoomFactor: Float
        get() = settings.zoomFactor
        set(value) { settings.zoomFactor = value }

    fun applySettings(settings: CameraSettings) {
        this.settings = CameraSettings(settings)
    }

    // No device is opened: the camera reaches the desired state at once and outputs no frames.
    override fun switchToDesiredState(state: FrameSourceState) {
        desiredState = state
        if (currentState == state) return
        currentState = state
        listeners.toList().forEach { it.onStateChanged(this, state) }
    }

    override fun addListener(listener: FrameSourceListener) {
        if (listener !in listeners) listeners.add(listener)
    }

    override fun removeListener(listener: FrameSourceListener) {
        listeners.remove(listener)
    }

    companion object {
        @JvmStatic
        fun getDefaultCamera(): Camera? = getCamera(CameraPosition.WORLD_FACING)

        @JvmStatic
        fun getDefaultCamera(settings: CameraSettings): Camera? =
            getDefaultCamera()?.also { it.applySettings(settings) }

        /**
         * Any position gives a new camera here, never null, where the SDK looks up a device and
         * can find none.
         */
        @JvmStatic
        fun getCamera(position: CameraPosition): Camera? = Camera(position, CameraSettings())
    }
}
