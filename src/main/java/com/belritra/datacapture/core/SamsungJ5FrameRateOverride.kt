/*
 * Overrides camera settings for device models whose names begin with either of the two listed
 * prefixes.
 */
package com.belritra.datacapture.core

import android.util.Range

internal object SamsungJ5FrameRateOverride : DeviceProfile() {
    override val deviceModelPattern: String = "(sm-j50|sm-j51).*"

    /**
     * Starts from the default profile and changes only these fields: no preview restarts, no
     * preview delay, no frame-rate selection on the player, no 60 fps limit on native, no torch
     * cooldown.
     */
    override val frameRateConfig: CameraProfile = super.frameRateConfig.copy(
        disablePreviewRestarts = true,
        previewDelayInSeconds = 0F,
        shouldSelectFrameRateOnPlayer = false,
        limitFrameRateTo60OnNative = false,
        torchCooldownInMs = 0
    )

    override fun selectFrameRate(
        frameRateRanges: Array<Range<Int>>,
        currentFrameRate: Float
    ): Range<Int> {
        return FrameRateRanges.select(frameRateRanges, currentFrameRate)
    }
}
