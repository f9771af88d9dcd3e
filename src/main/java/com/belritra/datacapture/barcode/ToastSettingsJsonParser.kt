/*
 * Copies toast settings from JSON onto an existing settings object. Only keys present in the JSON
 * are applied, so absent keys leave their current values unchanged. Keys are handled one by one in
 * a fixed order. If a later key fails, for example a colour that Color.parseColor rejects with
 * IllegalArgumentException, the fields already applied stay changed.
 */
package com.belritra.datacapture.barcode

import android.graphics.Color
import com.belritra.datacapture.barcode.spark.ui.SparkScanToastSettings
import com.belritra.datacapture.core.json.JsonValue

internal class ToastSettingsJsonParser : ToastSettingsJsonHandler {
    override fun applyJson(toastSettings: SparkScanToastSettings, json: JsonValue) {
        if (json.contains("toastEnabled")) {
            toastSettings.toastEnabled = json.requireByKeyAsBoolean("toastEnabled")
        }

        if (json.contains("toastBackgroundColor")) {
            // Color.parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB".
            toastSettings.toastBackgroundColor =
                Color.parseColor(json.requireByKeyAsString("toastBackgroundColor"))
        }

        if (json.contains("toastTextColor")) {
            toastSettings.toastTextColor =
                Color.parseColor(json.requireByKeyAsString("toastTextColor"))
        }

        // Message strings are stored as given. A stored message replaces the default resource text
        // when ToastPresenter shows the matching toast.
        if (json.contains("targetModeEnabledMessage")) {
            toastSettings.targetModeEnabledMessage =
                json.requireByKeyAsString("targetModeEnabledMessage")
        }

        if (json.contains("targetModeDisabledMessage")) {
            toastSettings.targetModeDisabledMessage =
                json.requireByKeyAsString("targetModeDisabledMessage")
        }

        if (json.contains("continuousModeEnabledMessage")) {
            toastSettings.continuousModeEnabledMessage =
                json.requireByKeyAsString("continuousModeEnabledMessage")
        }

        if (json.contains("continuousModeDisabledMessage")) {
            toastSettings.continuousModeDisabledMessage =
                json.requireByKeyAsString("continuousModeDisabledMessage")
        }

        if (json.contains("cameraTimeoutMessage")) {
            toastSettings.cameraTimeoutMessage =
                json.requireByKeyAsString("cameraTimeoutMessage")
        }
    }
}
