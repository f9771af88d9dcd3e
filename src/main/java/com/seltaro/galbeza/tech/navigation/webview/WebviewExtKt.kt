package com.seltaro.galbeza.tech.navigation.webview

import android.content.Context
import android.content.Intent
import android.os.Parcelable

import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.DrawableRes

import com.seltaro.galbeza.tech.navigation.ActivitiesConstant

fun Context?.createWebviewIntent(url: String, title: String? = null, showToolbar: Boolean = true, @DrawableRes navIcon: Int? = null): Intent? {
    // A null context yields null. These keys and defaults match startWebviewActivity, which fills
    // the same extras.
    return this?.let {
        ActivitiesConstant.App.instance.webviewActivityIntent(it) { intent ->
            intent.putExtra("args-webview-url", url)
            intent.putExtra("args-webview-show-toolbar", showToolbar)
            intent.putExtra("args-webview-title", title)
            // The icon extra is left out when no icon is given, rather than stored as null.
            navIcon?.let { icon ->
                intent.putExtra("args-webview-nav-icon", icon)
            }
        }

    }
}

fun ActivityResultLauncher<Intent>.launchErrorScreen(context: Context, webviewErrorData: Parcelable, webviewContext: Parcelable?) {
    ActivitiesConstant.ErrorScreen.instance.launchErrorScreenActivity(this, context) { intent ->
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        intent.putExtra("WEBVIEW_ERROR_DATA_ARGS", webviewErrorData)
        intent.putExtra("args-webview-context", webviewContext)
    }
}

fun Context?.startWebviewActivity(url: String, title: String? = null, showToolbar: Boolean = true, @DrawableRes navIcon: Int? = null): Unit? {
    // This starts the screen directly instead of returning the intent. A null result means nothing
    // was started.
    return this?.let {
        ActivitiesConstant.App.instance.startWebviewActivity(it) { intent ->
            intent.putExtra("args-webview-url", url)
            intent.putExtra("args-webview-show-toolbar", showToolbar)
            intent.putExtra("args-webview-title", title)
            navIcon?.let { icon ->
                intent.putExtra("args-webview-nav-icon", icon)
            }
        }
    }

}
