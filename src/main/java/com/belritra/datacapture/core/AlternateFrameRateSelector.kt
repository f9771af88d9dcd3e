/*
 * Frame rate selector whose primary and fallback lookups both make the identical
 * selectFrameRateRange call on the supported ranges with the requested frame rate.
 */
package com.belritra.datacapture.core

import android.util.Range

internal object AlternateFrameRateSelector : FrameRateSelector() {
    override val tag: String = "sh-m19"

    override fun getFrameRateRange(
        frameRateRanges: Array<Range<Int>>,
        frameRate: Float
    ): Range<Int>? =
        frameRateRanges.selectFrameRateRange(frameRate)

    /**
     * The fallback runs the same selection as the primary lookup, with the same arguments.
     */
    override fun getFallbackFrameRateRange(
        frameRateRanges: Array<Range<Int>>,
        frameRate: Float
    ): Range<Int>? =
        frameRateRanges.selectFrameRateRange(frameRate)
}
