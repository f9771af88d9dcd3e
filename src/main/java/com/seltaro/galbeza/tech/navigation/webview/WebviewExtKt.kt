/*
 * Routes to the webview and error screens. Both webview helpers write the same url, toolbar, title
 * and optional icon extras, but one returns an intent and the other starts the activity. The error
 * screen is started through a result launcher, with a top-level overload that wraps it.
 */
package com.seltaro.galbeza.tech.navigation.webview

import android.content.Context
import android.content.Intent
import android.os.Parcelable

import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.DrawableRes

import com.seltaro.galbeza.tech.navigation.ActivitiesConstant

fun Context?.createWebviewIntent(url: String, title: String? = null, showToolbar: Boolean = true, @DrawableRes navIcon: Int? = null): Intent? {
    return this?.let {
        ActivitiesConstant.App.webviewActivityIntent(it) {
            this.putExtra("args-webview-url", url)
            this.putExtra("args-webview-show-toolbar", showToolbar)
            this.putExtra("args-webview-title", title)
            // The icon extra is written only when an icon is given, so whatever reads the intent
            // must treat it as optional.
            navIcon?.let { icon ->
                this.putExtra("args-webview-nav-icon", icon)
            }
        }

    }
}

fun ActivityResultLauncher<Intent>.launchErrorScreen(context: Context, webviewErrorData: Parcelable, webviewContext: Parcelable?) {
    ActivitiesConstant.ErrorScreen.launchErrorScreenActivity(this, context) {
        // NO_HISTORY keeps the error screen out of the back stack once the user leaves it.
        this.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        this.putExtra("WEBVIEW_ERROR_DATA_ARGS", webviewErrorData)
        this.putExtra("args-webview-context", webviewContext)
    }
}

/**
 * A distinct JVM name is needed because the extension above compiles to a static method with this
 * same parameter list.
 */
@JvmName("launchErrorScreenOf")
fun launchErrorScreen(launcher: ActivityResultLauncher<Intent>, context: Context, webviewErrorData: Parcelable, webviewContext: Parcelable?) =
    launcher.launchErrorScreen(context, webviewErrorData, webviewContext)

fun Context?.startWebviewActivity(url: String, title: String? = null, showToolbar: Boolean = true, @DrawableRes navIcon: Int? = null): Unit? {
    return this?.let {
        ActivitiesConstant.App.startWebviewActivity(it) {
            this.putExtra("args-webview-url", url)
            this.putExtra("args-webview-show-toolbar", showToolbar)
            this.putExtra("args-webview-title", title)
            navIcon?.let { icon ->
                this.putExtra("args-webview-nav-icon", icon)
            }
        }
    }

}
