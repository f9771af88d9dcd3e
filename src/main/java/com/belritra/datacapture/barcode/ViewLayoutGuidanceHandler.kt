/*
 * Forwards guidance updates to a barcode find layout while tracking which one of four mutually
 * exclusive guidance messages is shown. A show call acts only when its kind is not already
 * current, and a hide call acts only when it is, so hiding one kind never clears another. Hints
 * bypass this state entirely.
 */
package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.internal.module.find.ui.BarcodeFindViewLayout
import com.belritra.datacapture.barcode.internal.module.find.ui.overlay.BarcodeFindGuidanceHandler
import java.lang.ref.WeakReference

internal class ViewLayoutGuidanceHandler(
    viewLayout: BarcodeFindView
) : BarcodeFindGuidanceHandler {

    /**
     * Holds one of the companion constants; NO_GUIDANCE means none of the four is shown.
     */
    private var state: Int = 0

    /**
     * Weak so this handler does not keep the view alive; once it is collected, calls change
     * nothing on screen but state is still updated.
     */
    private val layoutRef = WeakReference<BarcodeFindViewLayout>(viewLayout)

    override fun updateMidRangeBackgroundGuidance(show: Boolean, text: String) {
        if (show) {
            // A repeated show of the same kind keeps the text already displayed, because state is
            // unchanged.
            if (MID_RANGE_BACKGROUND_GUIDANCE != state) {
                layoutRef.get()?.showGuidance(text)
                state = MID_RANGE_BACKGROUND_GUIDANCE
            }
        } else if (MID_RANGE_BACKGROUND_GUIDANCE == state) {
            layoutRef.get()?.hideGuidance()
            state = NO_GUIDANCE
        }
    }

    override fun updateFirstGuidance(show: Boolean, text: String) {
        if (show) {
            if (FIRST_GUIDANCE != state) {
                layoutRef.get()?.showGuidance(text)
                state = FIRST_GUIDANCE
            }
        } else if (FIRST_GUIDANCE == state) {
            layoutRef.get()?.hideGuidance()
            state = NO_GUIDANCE
        }
    }

    override fun updateCloseRangeBackgroundGuidance(show: Boolean, text: String) {
        if (show) {
            if (CLOSE_RANGE_BACKGROUND_GUIDANCE != state) {
                layoutRef.get()?.showGuidance(text)
                state = CLOSE_RANGE_BACKGROUND_GUIDANCE
            }
        } else if (CLOSE_RANGE_BACKGROUND_GUIDANCE == state) {
            layoutRef.get()?.hideGuidance()
            state = NO_GUIDANCE
        }
    }

    override fun updateHint(show: Boolean, text: String) {
        if (show) {
            layoutRef.get()?.showHint(text)
        } else {
            layoutRef.get()?.hideHint()
        }
    }

    override fun updateMidRangeForegroundGuidance(show: Boolean, text: String) {
        if (show) {
            if (MID_RANGE_FOREGROUND_GUIDANCE != state) {
                // Shown through the foreground variant but hidden with the same hideGuidance as
                // the others.
                layoutRef.get()?.showForegroundGuidance(text)
                state = MID_RANGE_FOREGROUND_GUIDANCE
            }
        } else if (MID_RANGE_FOREGROUND_GUIDANCE == state) {
            layoutRef.get()?.hideGuidance()
            state = NO_GUIDANCE
        }
    }

    companion object {
        private const val NO_GUIDANCE = 0
        private const val FIRST_GUIDANCE = 1
        private const val MID_RANGE_FOREGROUND_GUIDANCE = 2
        private const val CLOSE_RANGE_BACKGROUND_GUIDANCE = 3
        private const val MID_RANGE_BACKGROUND_GUIDANCE = 4
    }
}
