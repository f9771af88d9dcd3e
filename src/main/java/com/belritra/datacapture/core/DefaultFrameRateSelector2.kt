/*
 * Frame rate selector singleton whose selectFrameRateRange returns null for any ranges and frame
 * rate.
 */
package com.belritra.datacapture.core

import android.util.Range

internal object DefaultFrameRateSelector2 : FrameRateSelector() {
    override val identifier: String
        get() = "st-5i"

    override fun selectFrameRateRange(
        frameRateRanges: Array<Range<Int>>,
        frameRate: Float
    ): Range<Int>? = null
}
