/*
 * Declares the contract for the counting toolbar: its view holder, visibility, per-button enable
 * state, settings, action listener and attachment to a host FrameLayout. The nested
 * ToolbarDefaults object fills two boolean feedback preferences from a BarcodeCount mode and
 * writes each key only when it is absent.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.toolbar

import android.content.SharedPreferences
import android.widget.FrameLayout
import com.belritra.datacapture.barcode.ToolbarActionListener
import com.belritra.datacapture.barcode.count.capture.BarcodeCount
import com.belritra.datacapture.barcode.count.ui.view.BarcodeCountToolbarSettings

public interface BarcodeCountToolbarHandler {

    public val viewHolder: BarcodeCountToolbarViewHolder
    public val isVisible: Boolean

    public fun setMode(mode: BarcodeCount)

    public fun setEnabled(enabled: Boolean)
    public fun setButtonEnabled(buttonName: String, enabled: Boolean)
    public fun isButtonEnabled(buttonName: String): Boolean

    public fun applySettings(settings: BarcodeCountToolbarSettings)

    public fun setActionListener(toolbarActionListener: ToolbarActionListener)

    public fun attachToLayout(layout: FrameLayout)

    public fun reset()

    public object ToolbarDefaults {

        // Seeds the feedback preferences from the mode's success feedback when not yet stored.
        @JvmStatic
        public fun applyDefaultPreferences(
            mode: BarcodeCount,
            sharedPreferences: SharedPreferences
        ) {
            // The contains check means a stored value, true or false, is never overwritten. For
            // example, a mode with a success sound but no vibration writes audio true and haptic
            // false on the first call, and later calls write nothing.
            if (!sharedPreferences.contains("barcode_count_toolbar_audio_feedback_key")) {
                val isAudioFeedbackEnabled =
                    mode.feedback.success.sound != null
                // Each key gets its own edit and apply; apply updates the in-memory preferences at
                // once and writes to disk in the background.
                sharedPreferences
                    .edit()
                    .putBoolean(
                        "barcode_count_toolbar_audio_feedback_key",
                        isAudioFeedbackEnabled
                    )
                    .apply()
            }

            if (!sharedPreferences.contains("barcode_count_toolbar_haptic_feedback_key")) {
                val isHapticFeedbackEnabled =
                    mode.feedback.success.vibration != null
                sharedPreferences
                    .edit()
                    .putBoolean(
                        "barcode_count_toolbar_haptic_feedback_key",
                        isHapticFeedbackEnabled
                    )
                    .apply()
            }
        }
    }
}
