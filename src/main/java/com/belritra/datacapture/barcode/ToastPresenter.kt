/*
 * Shows the configured toast text on the scan button and schedules a follow-up action after the
 * toast's duration. Each showToast cancels any pending scheduled action first, so only the latest
 * toast's action stays queued. release cancels the pending action too. If toasts are disabled in
 * the settings, nothing is shown or scheduled.
 */
package com.belritra.datacapture.barcode

import android.content.Context
import com.belritra.datacapture.barcode.internal.module.spark.ui.SparkScanViewScanButtonView
import com.belritra.datacapture.barcode.internal.module.spark.ui.toast.SparkScanViewToastPresenter
import com.belritra.datacapture.barcode.spark.ui.SparkScanViewSettings
import com.belritra.datacapture.core.internal.sdk.AppAndroidEnvironment

class ToastPresenter(
    toastHolder: SparkScanViewScanButtonView,
    private val settings: SparkScanViewSettings,
    private val handler: TimedActionScheduler
) : SparkScanViewToastPresenter {

    /**
     * Without an explicit scheduler, a MainThreadTimeoutScheduler is used.
     */
    constructor(
        toastHolder: SparkScanViewScanButtonView,
        settings: SparkScanViewSettings,
    ) : this(toastHolder, settings, MainThreadTimeoutScheduler())

    /**
     * The scan button view is held through its ToastHolder interface.
     */
    private val toastHolder: ToastHolder = toastHolder

    private val context: Context = AppAndroidEnvironment.applicationContext

    /**
     * This single action is reused for every scheduled follow-up.
     */
    private var onToastHidden: () -> Unit = UpdateAction(this)

    fun hideToast() {
        toastHolder.hide()
    }

    override fun release() {
        handler.cancel()
    }

    override fun showToast(toast: ToastMessage) {
        if (settings.toastSettings.toastEnabled) {
            // Cancelling first stops an action scheduled for an earlier toast from firing during
            // this one.
            handler.cancel()

            with(settings.toastSettings) {
                // A message configured in the settings wins over the toast's built-in string
                // resource. A CustomToast always uses its own text.
                val text = when (toast) {
                    is ToastMessage.ContinuousModeDisabledToast ->
                        continuousModeDisabledMessage ?: context.getString(toast.messageResId)
                    is ToastMessage.ContinuousModeEnabledToast ->
                        continuousModeEnabledMessage ?: context.getString(toast.messageResId)
                    is ToastMessage.CustomToast -> toast.message
                    is ToastMessage.CameraTimeoutToast ->
                        cameraTimeoutMessage ?: context.getString(toast.messageResId)
                    is ToastMessage.TargetModeDisabledToast ->
                        targetModeDisabledMessage ?: context.getString(toast.messageResId)
                    is ToastMessage.TargetModeEnabledToast ->
                        targetModeEnabledMessage ?: context.getString(toast.messageResId)
                }
                toastHolder.showToast(text)
            }

            // The duration goes straight from the settings into the scheduler.
            handler.scheduleAction(onToastHidden, settings.toastSettings.toastDuration)
        }
    }
}
