/*
 * Binds the m100 model pattern to a frame-rate selector that applies the configured maximum frame
 * rate, floored at -1.
 */
package com.belritra.datacapture.core

import android.hardware.Camera
import kotlin.math.max

/**
 * Camera strategy for the m100 model.
 */
internal object M100CameraStrategy : FrameRateSelector() {

  override val modelPattern: String = "m100"

  override fun applyParameters(camParams: Camera.Parameters) {
    applyFrameRate(camParams, max(config.maxFrameRate, -1f))
  }
}
