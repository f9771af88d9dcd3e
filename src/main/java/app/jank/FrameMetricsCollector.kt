/*
 * Turns each Android FrameMetrics report into a jank record. It sums the CPU-side phase durations,
 * moves the last frame end forward, and asks the state holder's tracker, if there is one, for the
 * states active during that span. It flags the frame as janky when the sum exceeds the expected
 * duration, then stores everything in one reused FrameData2.
 */
package app.jank

import android.view.FrameMetrics
import android.view.View
import android.view.Window

class FrameMetricsCollector(
    jankStats: JankStats,
    view: View,
    window: Window,
) : FrameMetricsDelegator(jankStats, view, window) {

    /**
     * This single instance is changed on every frame and returned by recordFrame, so callers must
     * copy it before the next report.
     */
    private val frameData = FrameData2(0L, 0L, 0L, 0L, 0L, false, getStateList())

    override fun getDeadlineNanos(frameMetrics: FrameMetrics): Long {
        return frameMetrics.getMetric(FrameMetrics.DEADLINE)
    }

    override fun recordFrame(
        start: Long,
        duration: Long,
        frameMetrics: FrameMetrics,
    ): FrameData2 {
        val clockDuration =
            frameMetrics.getMetric(FrameMetrics.UNKNOWN_DELAY_DURATION) +
                frameMetrics.getMetric(FrameMetrics.INPUT_HANDLING_DURATION) +
                frameMetrics.getMetric(FrameMetrics.ANIMATION_DURATION) +
                frameMetrics.getMetric(FrameMetrics.LAYOUT_MEASURE_DURATION) +
                frameMetrics.getMetric(FrameMetrics.DRAW_DURATION) +
                frameMetrics.getMetric(FrameMetrics.SYNC_DURATION)

        setLastFrameEnd(start + clockDuration)

        getStateHolder().state?.getFrameStates(start, getLastFrameEnd(), getStateList())
        // Example: phases summing to 18,000,000 ns against a duration of 16,666,667 ns flag the
        // frame as janky.
        val isJank = clockDuration > duration

        val pendingNanos = frameMetrics.getMetric(FrameMetrics.TOTAL_DURATION)
        // Example: a total of 20 ms, GPU 4 ms and swap 1 ms give 17 ms here, and a 16 ms deadline
        // makes totalDuration 4 ms.
        val frameStartTime = pendingNanos - frameMetrics.getMetric(FrameMetrics.GPU_DURATION) + frameMetrics.getMetric(FrameMetrics.SWAP_BUFFERS_DURATION)
        val totalDuration = pendingNanos - frameMetrics.getMetric(FrameMetrics.DEADLINE)

        frameData.update(
            start,
            clockDuration,
            frameStartTime,
            pendingNanos,
            totalDuration,
            isJank,
        )
        return frameData
    }
}
