package com.belritra.datacapture.core

import com.belritra.datacapture.core.source.Camera
import com.belritra.datacapture.core.source.FrameSourceState

/**
 * Adds a listener to the camera that passes only the STANDBY and ON states to [action].
 */
fun Camera.addFrameStateListener(action: (FrameSourceState) -> Unit) =
    addListener(FrameSourceStateFilter(setOf(FrameSourceState.STANDBY, FrameSourceState.ON), action))
