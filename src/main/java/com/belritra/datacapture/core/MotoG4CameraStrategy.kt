package com.belritra.datacapture.core

import android.hardware.Camera
import kotlin.math.max

/**
 * Camera strategy for the moto g (4) and moto g3 models: disables sharpening and clamps the frame rate.
 */
internal object MotoG4CameraStrategy : FrameRateSelector() {

  /**
   * Escaped parentheses match a literal "moto g (4)"; "|" separates it from "motog3".
   */
  override val modelPattern: String = "moto g \\(4\\)|motog3"

  override val config: CameraProfile =
    super.config.copy(maxFrameRate = 0f)

  override fun applyParameters(camParams: Camera.Parameters) {
    camParams.set("sharpness", "0")
    // With maxFrameRate set to 0f, max(0f, -1f) passes 0f on; -1f is only a floor.
    applyFrameRate(camParams, max(config.maxFrameRate, -1f))
  }
}
