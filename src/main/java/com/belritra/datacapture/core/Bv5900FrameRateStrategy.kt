package com.belritra.datacapture.core

import android.util.Range

/**
 * Frame-rate strategy for the a80, bv5900, bv5100pro and bv5900pro models.
 */
internal object Bv5900FrameRateStrategy : DeviceProfile() {
  /**
   * Alternation of four model names, passed on as the strategy's pattern.
   */
  override val modelPattern: String = "a80|bv5900|bv5100pro|bv5900pro"

  /**
   * A null from FrameRateRanges.select is returned to the caller unchanged.
   */
  override fun selectFrameRate(
    frameRateRanges: Array<Range<Int>>,
    fps: Float,
  ): Range<Int>? = FrameRateRanges.select(frameRateRanges, fps)
}
