/*
 * Watches a stream of luminance frames for a fall in mean edge strength. process sums rounded
 * Sobel gradient magnitudes over the interior pixels into one value per frame and passes it to
 * detect. Across calls, detect arms after a run of falling values drops below 50, and reports true
 * on the next low frame. State lives in fields, so one instance must receive consecutive frames of
 * a single stream.
 */
package com.belritra.datacapture.core

import kotlin.math.abs
import kotlin.math.sqrt

class EdgePeriodDetector {

    companion object {

        /**
         * These are Sobel kernels: the first weighs the row below against the row above, and the
         * second weighs the right column against the left.
         */
        private val FIRST_KERNEL: IntArray = intArrayOf(-1, -2, -1, 0, 0, 0, 1, 2, 1)
        private val SECOND_KERNEL: IntArray = intArrayOf(-1, 0, 1, -2, 0, 2, -1, 0, 1)
    }

    private var smoothedAverage: Int = 0
    private var frameIndex: Int = 0
    private var previousFrame: Int = 0
    private var smoothedSignal: Int = 0
    private var lastValue: Int = 0
    /**
     * Holds the frame index of the last detection, or 0 for none; detection needs frameIndex above
     * 3, so a set holdoff is never 0.
     */
    private var holdoffFrame: Int = 0
    private var consecutiveCount: Int = 0
    private var armed: Boolean = false

    private fun isReady(): Boolean {
        val ready = frameIndex > 3
        return if (holdoffFrame > 0) {
            // After a detection at frame F, frames F+1 to F+11 are not ready, and frame F+12
            // clears the holdoff.
            if (frameIndex < (holdoffFrame + 12)) false
            else {
                holdoffFrame = 0
                ready
            }
        } else ready
    }

    private fun detect(value: Int): Boolean {
        var result = false
        // Integer division happens before the 0.5 is added, so the result truncates: an old value
        // of 40 and a new value of 80 give 200/4 = 50.
        smoothedSignal = ((smoothedSignal * 3 + value) / 4 + 0.5).toInt()
        val threshold = abs(smoothedSignal - value)
        val delta = abs(value - lastValue)
        val ratio = if (delta > 0) threshold.toFloat() / delta else 0f
        if (isReady()) {
            if (value < lastValue && previousFrame == frameIndex - 1) {
                // A run opens at 2 when the value sits far from the smoothed signal relative to
                // its step (ratio above 0.6), otherwise at 1, so the count passes 2 after two or
                // three falling frames.
                if (consecutiveCount == 0) consecutiveCount = if (ratio > 0.6f) 1 else 0
                consecutiveCount++
            } else consecutiveCount = 0
            if (consecutiveCount > 2 || armed) {
                // The first pass below 50 only arms; a later ready frame below 50, with the
                // previous value above 40, reports true, e.g. values 45 then 48.
                if (value < 50) {
                    consecutiveCount = 0
                    if (armed) {
                        if (value < 70 && lastValue > 40) {
                            result = true
                            armed = false
                            holdoffFrame = frameIndex
                        }
                    } else armed = true
                }
            }
        }
        previousFrame = frameIndex
        lastValue = value
        return result
    }

    fun process(
        yBuffer: ByteArray, width: Int, height: Int
    ): Boolean {
        var result = false
        var accumulator: Int
        var sumGradient: Int
        val sumWidth: Int = width - 1
        val sumHeight: Int = height - 1
        var pixelSum = 0
        // Only interior pixels are visited, so each 3x3 neighbourhood stays inside the buffer;
        // yBuffer must hold width*height bytes, row-major with stride width.
        for (i in 1..<sumWidth) {
            for (j in 1..<sumHeight) {
                val topIndexStart = (j - 1) * width
                val midIndexStart = j * width
                val bottomIndexStart = (j + 1) * width
                // Each byte is read as unsigned by masking to 0..255: -128 gives 128, -1 gives 255.
                var weight00 = (yBuffer[ /* i -1: j - 1 (0,0) */topIndexStart + (i - 1)].toInt()) and 0xff
                var weight01 = (yBuffer[ /* i: j - 1 */topIndexStart + i].toInt()) and 0xff
                var weight02 = (yBuffer[ /* i +1: j - 1 */topIndexStart + (i + 1)].toInt()) and 0xff
                var weight10 = (yBuffer[ /* i - 1: j */midIndexStart + (i - 1)].toInt()) and 0xff
                var weight11 = (yBuffer[ /* i: j */midIndexStart + i].toInt()) and 0xff
                var weight12 = (yBuffer[ /* i + 1: j */midIndexStart + (i + 1)].toInt()) and 0xff
                var weight20 = (yBuffer[ /* i -1: j + 1 */bottomIndexStart + (i - 1)].toInt()) and 0xff
                var weight21 = (yBuffer[ /* i: j + 1 */bottomIndexStart + i].toInt()) and 0xff
                var weight22 = (yBuffer[ /* i + 1: j + 1 */bottomIndexStart + (i + 1)].toInt()) and 0xff
                accumulator =
                    FIRST_KERNEL[0] * weight00 + FIRST_KERNEL[1] * weight01 + FIRST_KERNEL[2] * weight02 + FIRST_KERNEL[3] * weight10 + FIRST_KERNEL[4] * weight11 + FIRST_KERNEL[5] * weight12 + FIRST_KERNEL[6] * weight20 + FIRST_KERNEL[7] * weight21 + FIRST_KERNEL[8] * weight22
                sumGradient =
                    SECOND_KERNEL[0] * weight00 + SECOND_KERNEL[1] * weight01 + SECOND_KERNEL[2] * weight02 + SECOND_KERNEL[3] * weight10 + SECOND_KERNEL[4] * weight11 + SECOND_KERNEL[5] * weight12 + SECOND_KERNEL[6] * weight20 + SECOND_KERNEL[7] * weight21 + SECOND_KERNEL[8] * weight22
                pixelSum +=
                    (sqrt((sumGradient * sumGradient + accumulator * accumulator).toFloat()) + 0.5f).toInt()
            }
        }
        // Divides by (width-1)*(height-1); a width or height of 1 makes this zero and throws
        // ArithmeticException.
        val current = (pixelSum / (sumWidth * sumHeight) + 0.5).toInt()
        smoothedAverage = ((smoothedAverage * 9 + current) / 10 + 0.5).toInt()
        result = detect(current)
        frameIndex++
        return result
    }
}
