/*
 * Defines what the presenter needs from its screen: the WebView, dialogs, file picking and
 * permission checks. Its default handlers for title, redirect, payment-success and reconnection
 * actions each build a fresh ActionCallback from context and navController and forward the action
 * unchanged.
 */
package com.seltaro.galbeza.webview.activities.authenticated

import android.content.Intent
import android.webkit.WebView
import androidx.activity.result.ActivityResultLauncher
import app.base.ui.ActivityNavigator
import com.seltaro.galbeza.tech.core.model.WebviewContext
import com.seltaro.galbeza.tech.navigation.model.Action
import com.seltaro.galbeza.webview.webclient.ActionCallback
import com.seltaro.galbeza.webview.webclient.WebBridge

interface AuthenticatedWebviewView : ActivityNavigator, WebBridge.Companion.WebBridgeCallback {

    fun openFilePicker()

    /**
     * onCancel defaults to null; the presenter passes it only for JavaScript confirms.
     */
    fun showConfirmDialog(message: String?, onConfirm: () -> Unit, onCancel: (() -> Unit)? = null)

    override fun onTitleAction(action: Action.Title) {
        ActionCallback(context, navController).onTitleAction(action)
    }

    override fun onRedirectAction(action: Action.Redirect, keepHistory: Boolean) {
        ActionCallback(context, navController).onRedirectAction(action, keepHistory)
    }

    override fun onPaymentSuccessfulAction(action: Action.PaymentSuccessful) {
        ActionCallback(context, navController).onPaymentSuccessfulAction(action)
    }

    override fun onReconnectionAction(action: Action.Reconnection) {
        ActionCallback(context, navController).onReconnectionAction(action)
    }

    /**
     * The presenter launches the error screen through this launcher and skips it when null.
     */
    val fileChooserLauncher: ActivityResultLauncher<Intent>?
    val webView: WebView?
    val webviewContext: WebviewContext?

    fun requestFilePermissions(requestCode: Int)
    fun showPage(url: String)
    /**
     * When this is not true, onShowFileChooser requests permissions instead of opening the picker.
     */
    fun hasPermissions(): Boolean
}
