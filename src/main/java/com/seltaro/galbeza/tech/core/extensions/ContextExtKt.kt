/*
 * Small Context helpers for copying to the clipboard, finding the hosting Activity, loading the
 * brand font, measuring screen width and vibrating once. Helpers with a nullable receiver return
 * null or 0, or do nothing, when called on null. The width and vibration helpers use the newer
 * platform call when invokeIfApiAtLeast yields a value, and fall back to deprecated calls when it
 * yields null.
 */
package com.seltaro.galbeza.tech.core.extensions

import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Typeface
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.DisplayMetrics
import androidx.core.content.res.ResourcesCompat
import com.seltaro.galbeza.tech.R

fun Context.copyToClipboard(label: String = "", text: String?) {
    val clipData = ClipData.newPlainText(label, text)
    clipboardManager.setPrimaryClip(clipData)
}

fun Context.findActivity(): Activity {
    var context = this
    // Unwraps ContextWrapper layers, such as a themed wrapper around an Activity, until an
    // Activity turns up; an application context ends the loop and throws.
    while (context is ContextWrapper) {
        if (context is Activity) {
            return context
        }
        context = context.baseContext
    }
    throw IllegalStateException("no activity")
}

fun Context?.fontBrandSansRegular(): Typeface? = this?.let {
    ResourcesCompat.getFont(this, R.font.brand_sans_regular)
}

fun Context?.screenWidth() = this?.run {
    invokeIfApiAtLeast(Build.VERSION_CODES.R) {
        windowManager.currentWindowMetrics.bounds.width()
    } ?: run {
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        displayMetrics.widthPixels
    }
} ?: 0

fun Context?.vibrate(milliseconds: Long) {

    val vibrator: Vibrator? = if (this != null) vibratorOf() else null
    if (vibrator?.hasVibrator() == true) {
        invokeIfApiAtLeast(Build.VERSION_CODES.O) {
            vibrator?.vibrate(VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE))
        } ?: run {
            @Suppress("DEPRECATION")
            vibrator?.vibrate(milliseconds)
        }
    }
}
