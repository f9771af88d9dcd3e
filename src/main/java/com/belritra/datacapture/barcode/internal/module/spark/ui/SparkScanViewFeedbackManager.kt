/*
 * Manages the spark scan view's feedback overlays and vibration. attachViews adds a full scan
 * overlay and a mini overlay to a container. Each show method displays its overlay in the given
 * color, but only while visual feedback is enabled. emitFeedback plays whichever Feedback the
 * latest setVibrationEnabled call built.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui

import android.view.ViewGroup
import com.belritra.datacapture.barcode.MiniFeedbackView
import com.belritra.datacapture.barcode.ScanFeedbackView
import com.belritra.datacapture.barcode.spark.ui.SparkScanViewSettings
import com.belritra.datacapture.core.common.feedback.Feedback
import com.belritra.datacapture.core.common.feedback.Vibration
import com.belritra.datacapture.core.time.TimeInterval

internal class SparkScanViewFeedbackManager(private val settings: SparkScanViewSettings) {

    private lateinit var container: ViewGroup

    /**
     * Stays null until setVibrationEnabled is first called, so emitFeedback and dispose do nothing
     * before then.
     */
    private var feedback: Feedback? = null

    private var scanFeedbackView: ScanFeedbackView? = null
    private var miniFeedbackView: MiniFeedbackView? = null

    fun attachViews(container: ViewGroup) {
        this.container = container
        scanFeedbackView = ScanFeedbackView(container.context)
        miniFeedbackView = MiniFeedbackView(container.context)
        container.addView(scanFeedbackView)
        container.addView(miniFeedbackView)
    }

    fun showMiniFeedback(color: Int) {
        if (settings.visualFeedbackEnabled) {
            miniFeedbackView?.show(color)
        }
    }

    fun dispose() {
        feedback?.release()
        miniFeedbackView = null
        scanFeedbackView = null
    }

    fun showScanFeedback(color: Int) {
        if (settings.visualFeedbackEnabled) {
            scanFeedbackView?.show(color)
        }
    }

    fun emitFeedback() {
        feedback?.emit()
    }

    fun setVibrationEnabled(vibrationEnabled: Boolean) {
        // The previous Feedback is released before it is replaced, so only one instance holds
        // resources at a time.
        feedback?.release()

        val vibration = if (vibrationEnabled) {
            Vibration().apply {
                duration = TimeInterval.millis(40)
            }
        } else {
            // A Feedback is still created without vibration, so emitFeedback keeps working, just
            // with no vibration.
            null
        }

        feedback = Feedback(vibration)
    }
}
