/*
 * Extension helpers for an Activity: they paint the status and navigation bars and pick the icon
 * contrast from the color's luminance, open the system settings page of the running app, and show
 * a MessageView as either a Snackbar on the content root or a Toast. Each bar helper writes the
 * window color first, then sets the icon appearance through a WindowInsetsControllerCompat built
 * on the same window.
 */
package com.seltaro.galbeza.tech.core.extensions

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.core.graphics.ColorUtils
import androidx.core.view.WindowInsetsControllerCompat
import com.google.android.material.snackbar.Snackbar
import com.seltaro.galbeza.tech.core.model.MessageType
import com.seltaro.galbeza.tech.core.model.MessageView

val Activity.contentRootView: View
    get() = findViewById<View>(android.R.id.content)!!.rootView

fun Activity.setNavBarColor(color: Int) {
    // A luminance above 0.5 means a light bar, so dark icons are requested: white gives 1.0 and
    // dark icons, while black gives 0.0 and light icons.
    val darkIcon = ColorUtils.calculateLuminance(color) > 0.5
    window.navigationBarColor = color
    WindowInsetsControllerCompat(window, window.decorView).setAppearanceLightNavigationBars(darkIcon)
}

fun <T : Activity> T.openAppSettings() {
    startActivity(Intent().apply {
        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // The package: URI names this app's own package, so the settings screen opens on the app's
        // details page.
        data = Uri.parse("package:$packageName")
    })
}

fun <T : Activity> T.showMessage(m: MessageView) {
    val context = applicationContext
    when {
        m.type is MessageType.SnackBar -> {
            val snackbar = Snackbar.make(contentRootView, m.getMessage(context), m.type.duration)
            m.action?.let { action ->
                snackbar.setAction(action.title) {
                    action.run.invoke()
                    snackbar.dismiss()
                }
            }
            snackbar.applyMessageLevel(m.level)
            snackbar.show()
        }
        // Toasts use the application context, and a type that matches neither branch shows
        // nothing.
        m.type is MessageType.ToastShort || m.type == MessageType.ToastLong -> Toast
            .makeText(context, m.getMessage(context), m.type.duration)
            .show()
    }
}

fun Activity.setStatusBarColorAdaptive(color: Int) {
    val darkIcon = ColorUtils.calculateLuminance(color) > 0.5
    window.statusBarColor = color
    WindowInsetsControllerCompat(window, window.decorView).setAppearanceLightStatusBars(darkIcon)
}

fun Activity.setSystemBarsColor(color: Int) {
    val isLightColor = ColorUtils.calculateLuminance(color) > 0.5
    window.statusBarColor = color
    window.navigationBarColor = color
    WindowInsetsControllerCompat(window, window.decorView).setAppearanceLightNavigationBars(isLightColor)
    WindowInsetsControllerCompat(window, window.decorView).setAppearanceLightStatusBars(isLightColor)
}
