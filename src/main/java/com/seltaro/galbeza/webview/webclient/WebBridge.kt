/*
 * Lets page JavaScript send named actions to native code. attach turns on JavaScript and registers
 * this object as CustomerMobileAppWebBridge, so it must be called before the page uses the bridge.
 * Each sendEvent call maps the action name and optional value to an Action and passes it, together
 * with the callback, to ActionCallback.onReceiveAction.
 */
package com.seltaro.galbeza.webview.webclient

import android.annotation.SuppressLint
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.seltaro.galbeza.tech.navigation.model.Action

class WebBridge(private val onActionCallback: WebBridgeCallback) {

    @SuppressLint("SetJavaScriptEnabled")
    fun attach(webview: WebView) {
        webview.settings.javaScriptEnabled = true
        webview.addJavascriptInterface(this, "CustomerMobileAppWebBridge")
    }

    @JavascriptInterface
    fun sendEvent(action: String, value: String?): Boolean {
        val action = when (WebBridgeActionType.fromName(action)) {
            WebBridgeActionType.DELETE_COOKIES -> {
                Action.RemoveCookies(value!!)
            }
            WebBridgeActionType.TITLE -> Action.Title(value!!)
            WebBridgeActionType.LOYALTY_POINTS_CONVERSION -> Action.Redirect(null, "pointConversion")
            WebBridgeActionType.PRODUCT -> Action.Redirect(value!!, "product")
            WebBridgeActionType.STORE -> Action.Redirect(value!!, "store")
            // The value may be null here and is passed on as is.
            WebBridgeActionType.CONTEXT_STORE_SELECTION -> Action.RedirectForResult(value, "context_store_selection")
            WebBridgeActionType.LOGIN -> Action.Redirect(null, "sign_in")
            WebBridgeActionType.CLOSE -> Action.Close
            // Both payment names produce the same PaymentSuccessful action.
            WebBridgeActionType.FUNNEL_PAYMENT_CONFIRMATION,
            WebBridgeActionType.END_PAYMENT -> Action.PaymentSuccessful
            WebBridgeActionType.RECONNECTION -> Action.Reconnection
            else -> {
                Log.e("WebBridge", "Unknown action [$action]")
                return false
            }
        }
        ActionCallback.onReceiveAction(action, onActionCallback)
        return true
    }

    companion object {

        /**
         * One method per kind of Action. isReplaceNavigation defaults to false for both redirect
         * kinds.
         */
        interface WebBridgeCallback {
            fun onTitleAction(title: Action.Title)
            fun onRedirectAction(redirect: Action.Redirect, isReplaceNavigation: Boolean = false)
            fun onRedirectForResultAction(result: Action.RedirectForResult, isReplaceNavigation: Boolean = false)
            fun onCloseAction(close: Action.Close)
            fun onReconnectionAction(reconnection: Action.Reconnection)
            fun onRemoveCookiesAction(removeCookies: Action.RemoveCookies)
            fun onPaymentSuccessfulAction(paymentSuccessful: Action.PaymentSuccessful)
        }
    }
}
