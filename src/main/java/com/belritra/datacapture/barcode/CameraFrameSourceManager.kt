/*
 * Creates the default camera on first use of any method, leaving it off with the given settings,
 * then switches it on or off on request. If no default camera exists, getCamera returns null and
 * turnOn and turnOff do nothing.
 */
package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.internal.module.find.capture.BarcodeFindCameraManager
import com.belritra.datacapture.core.source.Camera
import com.belritra.datacapture.core.source.CameraSettings
import com.belritra.datacapture.core.source.FrameSourceState

class CameraFrameSourceManager(
    cameraSettings: CameraSettings
) : BarcodeFindCameraManager {

    private val cameraLazy = lazy {
        Camera.getDefaultCamera()?.apply {
            switchToDesiredState(FrameSourceState.OFF)
            applySettings(cameraSettings)
        }
    }

    override fun getCamera(): Camera? {
        return cameraLazy.value
    }

    override fun turnOn() {
        cameraLazy.value?.switchToDesiredState(FrameSourceState.ON)
    }

    override fun turnOff() {
        cameraLazy.value?.switchToDesiredState(FrameSourceState.OFF)
    }
}
