/*
 * Implements WebBridgeCallback with mostly empty handlers and acts only on redirects and on one
 * redirect-for-result type. The companion's onReceiveAction sends an Action, chosen by its
 * subtype, to a given callback. Subclasses may override the empty handlers. The context,
 * NavController and launcher are each optional, and a handler that needs a missing one does
 * nothing.
 */
package com.seltaro.galbeza.webview.webclient

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import app.navigation.action.RedirectHandler
import com.seltaro.galbeza.tech.core.extensions.isNotNull
import com.seltaro.galbeza.tech.navigation.ActivitiesConstant
import com.seltaro.galbeza.tech.navigation.model.Action
import com.seltaro.galbeza.webview.webclient.WebBridge.Companion.WebBridgeCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class ActionCallback(
    private val context: Context? = null,
    private val navController: NavController? = null,
    private val launcher: ActivityResultLauncher<Intent>? = null
) : WebBridgeCallback {

    override fun onTitleAction(action: Action.Title) { }

    /**
     * Asks RedirectHandler to resolve the action, and a null result does nothing. With a
     * NavController and a result URI, it navigates by deep-link request. Otherwise it starts the
     * result's intent with the checkout flag added, and the !! throws if that intent is null.
     */
    override fun onRedirectAction(action: Action.Redirect, fromCheckout: Boolean) {
        context?.let { ctx ->
            RedirectHandler().resolveAction(RedirectHandler.Companion.Param(ctx, navController, action))?.also { result ->
                if (navController != null && result.uri.isNotNull()) {
                    navController.navigate(
                        NavDeepLinkRequest.Builder.fromUri(result.uri!!).build()
                    )
                } else {
                    result.intent!!.apply {
                        putExtra("arg-from-checkout", fromCheckout)
                        ctx.startActivity(this)
                    }
                }
            }
        }
    }

    override fun onCloseAction(action: Action.Close) { }

    override fun onRemoveCookiesAction(action: Action.RemoveCookies) { }

    override fun onPaymentSuccessfulAction(action: Action.PaymentSuccessful) { }

    override fun onRedirectForResultAction(action: Action.RedirectForResult, fromCheckout: Boolean) {
        launcher?.let {
            // Only the context_store_selection type launches anything, so other types, or a null
            // launcher or context, are ignored.
            context?.takeIf { action.type == "context_store_selection" }?.apply {
                ActivitiesConstant.Store.launchStoreSearchActivity(it, this)
            }
        }
    }

    override fun onReconnectionAction(action: Action.Reconnection) { }

    companion object {

        fun onReceiveAction(action: Action, parent: WebBridgeCallback) {
            // Launching on Dispatchers.Main makes the handlers run on the main thread, whatever
            // thread the caller is on.
            CoroutineScope(Dispatchers.Main).launch {
                when (action) {
                    is Action.Reconnection -> parent.onReconnectionAction(action)
                    is Action.PaymentSuccessful -> parent.onPaymentSuccessfulAction(action)
                    is Action.Redirect -> parent.onRedirectAction(action)
                    is Action.RemoveCookies -> parent.onRemoveCookiesAction(action)
                    is Action.Close -> parent.onCloseAction(action)
                    is Action.RedirectForResult -> parent.onRedirectForResultAction(action)
                    is Action.Title -> parent.onTitleAction(action)
                }
            }
        }
    }
}
