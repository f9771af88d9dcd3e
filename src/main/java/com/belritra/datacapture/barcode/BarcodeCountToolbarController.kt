/*
 * Keeps four Barcode Count toolbar toggles (audio, haptic, strap mode, color scheme) in
 * SharedPreferences under fixed keys, each defaulting to false, and creates the toolbar view
 * lazily. attachToLayout gives the weak container a ToolbarRegistrationAction. When that action
 * runs, ToolbarViewFactory calls createToolbarHolder, which builds the holder from the stored
 * state, attaches a FeedbackSettingsListener and stores the holder; refreshToolbar then applies
 * the button texts. Toggles made in the toolbar reach FeedbackSettingsListener, which saves them
 * before forwarding them to the listener from setActionListener. Until a holder exists, calls that
 * touch it are skipped through the null-safe accesses.
 */
package com.belritra.datacapture.barcode

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.belritra.datacapture.barcode.count.capture.BarcodeCount
import com.belritra.datacapture.barcode.count.feedback.BarcodeCountFeedback
import com.belritra.datacapture.barcode.count.ui.view.BarcodeCountToolbarSettings
import com.belritra.datacapture.barcode.internal.module.count.ui.toolbar.BarcodeCountToolbarHandler
import com.belritra.datacapture.barcode.internal.module.count.ui.toolbar.BarcodeCountToolbarViewHolder

internal class BarcodeCountToolbarController(private val sharedPreferences: SharedPreferences) : BarcodeCountToolbarHandler {
    /**
     * Null until createToolbarHolder runs, and each later call replaces it with a new holder.
     */
    private var toolbarHolder: BarcodeCountToolbarViewHolder? = null
    /**
     * This is the single outside listener: setActionListener replaces any previous one, and it
     * only hears about changes after they are saved.
     */
    private var feedbackListener: ToolbarActionListener? = null
    private val container = WeakViewContainer()

    /**
     * Holds a clone of the last applied settings, so the texts can be reapplied when the holder is
     * created later.
     */
    private var toolbarSettings = BarcodeCountToolbarSettings()

    override fun setActionListener(listener: ToolbarActionListener) {
        this.feedbackListener = listener
    }

    override fun attachToLayout(container: FrameLayout) {
        this.container.setViewGroup(container)
        // Before any holder exists, the view argument is null, and the registration action is what
        // creates the holder.
        this.container.addView(ToolbarRegistrationAction(this), toolbarHolder?.layoutView)
        // Passes false here, whereas reset passes the current isVisible.
        toolbarHolder?.hideIfNeeded(false)
    }

    override fun getViewHolder(): BarcodeCountToolbarViewHolder? {
        return this.toolbarHolder
    }

    override var isVisible: Boolean = true

    override fun setEnabled(enabled: Boolean) {
        // Only records the flag; it reaches the holder on the next reset.
        isVisible = enabled
    }

    override fun reset() {
        toolbarHolder?.hideIfNeeded(isVisible)
    }

    override fun setMode(mode: BarcodeCount) {
        // Only audio and haptic are read here, so strap mode and color scheme do not affect the
        // mode's feedback. If neither key has been saved, both values are false.
        val audio = sharedPreferences.getBoolean("barcode_count_toolbar_audio_feedback_key", false)
        val haptic = sharedPreferences.getBoolean("barcode_count_toolbar_haptic_feedback_key", false)
        mode.feedback = BarcodeCountFeedback.defaultFeedback(audio, haptic)
    }

    /**
     * A key that was never written reads as false.
     */
    override fun isButtonEnabled(key: String): Boolean = sharedPreferences.getBoolean(key, false)

    override fun applySettings(settings: BarcodeCountToolbarSettings) {
        // If no holder exists yet, updateButtonTexts does nothing, and refreshToolbar applies
        // these texts once the holder is built.
        this.toolbarSettings = settings.clone()
        updateButtonTexts()
    }

    @SuppressLint("ApplySharedPref")
    override fun setButtonEnabled(key: String, isSelected: Boolean) {
        // apply updates the in-memory value at once, so readToolbarState below already sees it
        // even though the disk write is asynchronous.
        sharedPreferences.edit().putBoolean(key, isSelected).apply()
        // Re-sends all four toggles to the holder, not just the changed key; with no holder,
        // nothing is sent.
        container.runOnViewGroup {
            getToolbarHolder()?.dispatchToolbarActionChange(readToolbarState(this@BarcodeCountToolbarController))
        }
    }

    private fun updateButtonTexts() {
        toolbarHolder?.let { holder ->
            holder.audioButtonOnText = toolbarSettings.audioOnButtonText
            holder.audioButtonOffText = toolbarSettings.audioOffButtonText
            holder.audioButtonContentDescription = toolbarSettings.audioButtonContentDescription
            holder.hapticButtonOnText = toolbarSettings.vibrationOnButtonText
            holder.hapticButtonOffText = toolbarSettings.vibrationOffButtonText
            holder.hapticButtonContentDescription = toolbarSettings.vibrationButtonContentDescription
            holder.strapModeButtonOnText = toolbarSettings.strapModeOnButtonText
            holder.strapModeButtonOffText = toolbarSettings.strapModeOffButtonText
            holder.strapModeButtonContentDescription = toolbarSettings.strapModeButtonContentDescription
            holder.colorSchemeButtonOnText = toolbarSettings.colorSchemeOnButtonText
            holder.colorSchemeButtonOffText = toolbarSettings.colorSchemeOffButtonText
            holder.colorSchemeButtonContentDescription = toolbarSettings.colorSchemeButtonContentDescription
        }
    }

    /**
     * Inner so it can write to the controller's preferences. Every callback saves its key first,
     * then forwards to the outside listener, and the forward is skipped when no listener is set.
     */
    inner class FeedbackSettingsListener : ToolbarActionListener {
        override fun onAudioFeedbackChanged(enabled: Boolean) {
            sharedPreferences.edit()?.putBoolean("barcode_count_toolbar_audio_feedback_key", enabled)?.apply()
            getFeedbackListener()?.onAudioFeedbackChanged(enabled)
        }

        override fun onHapticFeedbackChanged(enabled: Boolean) {
            sharedPreferences.edit()?.putBoolean("barcode_count_toolbar_haptic_feedback_key", enabled)?.apply()
            getFeedbackListener()?.onHapticFeedbackChanged(enabled)
        }

        override fun onColorSchemeChanged(enabled: Boolean) {
            sharedPreferences.edit()?.putBoolean("barcode_count_toolbar_color_scheme_key", enabled)?.apply()
            getFeedbackListener()?.onColorSchemeChanged(enabled)
        }

        override fun onStrapModeChanged(enabled: Boolean) {
            sharedPreferences.edit()?.putBoolean("barcode_count_toolbar_strap_mode_key", enabled)?.apply()
            getFeedbackListener()?.onStrapModeChanged(enabled)
        }
    }

    fun getToolbarHolder() = toolbarHolder

    fun getFeedbackListener() = feedbackListener

    companion object {
        /**
         * The argument order is audio, haptic, strap mode, color scheme, matching the initial
         * state built in createToolbarHolder.
         */
        fun readToolbarState(controller: BarcodeCountToolbarController): BarcodeCountToolbarState {
            return BarcodeCountToolbarState(
                controller.sharedPreferences.getBoolean("barcode_count_toolbar_audio_feedback_key", false),
                controller.sharedPreferences.getBoolean("barcode_count_toolbar_haptic_feedback_key", false),
                controller.sharedPreferences.getBoolean("barcode_count_toolbar_strap_mode_key", false),
                controller.sharedPreferences.getBoolean("barcode_count_toolbar_color_scheme_key", false)
            )
        }

        fun createToolbarHolder(
            c: BarcodeCountToolbarController,
            context: Context
        ): BarcodeCountToolbarViewHolder {
            // Passes the container's view group along with the stored toggle state.
            val holder = BarcodeCountToolbarViewHolder(context, c.container.getViewGroup(), BarcodeCountToolbarState(
                c.sharedPreferences.getBoolean("barcode_count_toolbar_audio_feedback_key", false),
                c.sharedPreferences.getBoolean("barcode_count_toolbar_haptic_feedback_key", false),
                c.sharedPreferences.getBoolean("barcode_count_toolbar_strap_mode_key", false),
                c.sharedPreferences.getBoolean("barcode_count_toolbar_color_scheme_key", false)
            ))
            val view = holder.layoutView
            // Full width, content height, pinned to the top of the FrameLayout.
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.TOP
            }

            // Each new holder gets its own FeedbackSettingsListener, so toggles made on it are
            // saved and forwarded.
            holder.addListener(c.FeedbackSettingsListener())
            view.layoutParams = params
            // Stored before returning, so refreshToolbar, which ToolbarViewFactory calls next,
            // finds the holder.
            c.toolbarHolder = holder
            return holder
        }

        /**
         * These helpers expose private state to ToolbarRegistrationAction and ToolbarViewFactory.
         */
        fun getContainer(controller: BarcodeCountToolbarController): WeakViewContainer {
            return controller.container
        }

        fun refreshToolbar(controller: BarcodeCountToolbarController) {
            controller.updateButtonTexts()
        }
    }
}
