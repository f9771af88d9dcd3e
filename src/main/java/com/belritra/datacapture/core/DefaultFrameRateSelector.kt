/*
 * Default frame rate selector: its primary and fallback lookups both pass the supported ranges and
 * requested rate to the same selectFrameRateRange extension.
 */
package com.belritra.datacapture.core

import android.util.Range

internal object DefaultFrameRateSelector : FrameRateSelector() {
    override val tag: String = "907sh"

    override fun getFrameRateRange(
        frameRateRanges: Array<Range<Int>>,
        frameRate: Float
    ): Range<Int>? =
        frameRateRanges.selectFrameRateRange(frameRate)

    /**
     * The fallback repeats the primary selection unchanged.
     */
    override fun getFallbackFrameRateRange(
        frameRateRanges: Array<Range<Int>>,
        frameRate: Float
    ): Range<Int>? =
        frameRateRanges.selectFrameRateRange(frameRate)
}
