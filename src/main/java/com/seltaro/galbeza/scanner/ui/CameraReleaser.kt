/*
 * Disposal result that switches the camera off, if there is one, before releasing the capture
 * context when Compose disposes the effect.
 */
package com.seltaro.galbeza.scanner.ui

import androidx.compose.runtime.DisposableEffectResult
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.source.Camera
import com.belritra.datacapture.core.source.FrameSourceState

class CameraReleaser(
    private val camera: Camera?,
    private val dataCaptureContext: DataCaptureContext
) : DisposableEffectResult {
    override fun dispose() {
      // A null camera is skipped, but the context is still released.
      camera?.switchToDesiredState(FrameSourceState.OFF)
      dataCaptureContext.release()
    }
}
