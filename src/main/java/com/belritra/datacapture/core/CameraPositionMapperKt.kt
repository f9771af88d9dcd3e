/*
 * Maps a CameraPosition to an integer index: world-facing gives 1, user-facing 0, and UNSPECIFIED
 * throws AssertionError.
 */
package com.belritra.datacapture.core

import com.belritra.datacapture.core.source.CameraPosition

fun CameraPosition.toPositionIndex(): Int =
    when (this) {
        CameraPosition.WORLD_FACING -> 1
        CameraPosition.USER_FACING -> 0
        CameraPosition.UNSPECIFIED -> throw AssertionError("Unsupported CameraPosition $this")
    }
