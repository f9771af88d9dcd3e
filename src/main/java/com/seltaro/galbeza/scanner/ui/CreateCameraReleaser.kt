/*
 * Effect body for DisposableEffect that ignores its scope and returns a CameraReleaser built from
 * the stored camera and context, so disposing the effect stops the camera and releases the
 * context.
 */
package com.seltaro.galbeza.scanner.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.source.Camera

internal class CreateCameraReleaser(
    private val camera: Camera?,
    private val dataCaptureContext: DataCaptureContext
) : Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
      return CameraReleaser(camera, dataCaptureContext)
    }
}
