/*
 * Hosts a payment page in a WebView and relays its events to PaymentFormFragmentPresenter. The
 * presenter calls back through PaymentFormView to load the redirect, open external links, hide the
 * WebView or store a SelectPaymentResult. onViewCreated must run before any of this works, because
 * it captures the back-stack SavedStateHandle and installs the WebView clients. After that,
 * page-finished, error and URL-loading events flow into presenter methods. The checkout body comes
 * from navigation arguments, and the tunnel URL patterns come from remote config.
 */
package com.seltaro.galbeza.brirotia.fragments.payment.form

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.http.SslError
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import androidx.core.net.toUri
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.seltaro.galbeza.brirotia.fragments.payment.select.model.SelectPaymentResult
import com.seltaro.galbeza.brirotia.model.BrirotiaCheckoutBody
import com.seltaro.galbeza.brirotia.model.BrirotiaPayment
import com.seltaro.galbeza.tech.core.extensions.logTag
import com.seltaro.galbeza.tech.core.extensions.setGone
import com.seltaro.galbeza.tech.core.views.models.AlertTypeUi
import core.Defaults
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentPaymentFormBinding
import com.seltaro.galbeza.tech.core.utils.BuildEnvironment
import java.io.BufferedInputStream
import java.io.IOException
import app.brirotia.di.AppStrings

@AndroidEntryPoint
class PaymentFormFragment : Hilt_PaymentFormFragment<
        PaymentFormFragmentPresenter, FragmentPaymentFormBinding>(), PaymentFormView {

    private val navArgs by navArgs<PaymentFormFragmentArgs>()
    /**
     * Set in onViewCreated from the current back-stack entry and null until then, so a result
     * returned earlier is not stored anywhere.
     */
    private var savedStateHandle: SavedStateHandle? = null
    /**
     * Read from navigation arguments on each access; PaymentFormFragmentArgs.fromBundle throws if
     * "itemCheckout" is missing or null.
     */
    override val checkoutBody: BrirotiaCheckoutBody get() = navArgs.itemCheckout
    /**
     * Re-read from config on every access, so each intercepted request sees the current list; the
     * empty default means no path ever matches.
     */
    private val tunnelUrls: List<String>
        get() = presenter.configManager.getListValue(
            "BRIROTIA_PAYMENT_TUNNEL_URL",
            emptyList()
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Turns on remote inspection of WebView contents for the whole process, and only in debug
        // builds.
        if (BuildEnvironment.isDebug()) {
            WebView.setWebContentsDebuggingEnabled(true)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The handle of whichever entry is current when the view is created is the one
        // returnPaymentResult later writes into.
        val currentBackStackEntry: NavBackStackEntry? = findNavController().currentBackStackEntry
        savedStateHandle = currentBackStackEntry?.savedStateHandle
        binding.webView.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.supportMultipleWindows()
            // Pages load without the HTTP cache, so each attempt fetches fresh content from the
            // network.
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            webChromeClient = PaymentChromeClient(this)
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(
                    view: WebView?,
                    url: String?,
                ) {
                    super.onPageFinished(view, url)
                    // Every finished page load is reported to the presenter, including ones with a
                    // null url.
                    presenter.onRedirectUrlReached(url)
                }

                override fun onReceivedError(
                    view: WebView,
                    request: WebResourceRequest,
                    error: WebResourceError,
                ) {
                    super.onReceivedError(view, request, error)
                    val failingUrl = request.url.toString()
                    // WebView reports errors for subresources as well as the main page. A failing
                    // URL containing "_feedback" in any case counts as a successful payment; any
                    // other main-frame error cancels, and other subresource errors are ignored.
                    if (failingUrl.contains("_feedback", ignoreCase = true)) {
                        presenter.onPaymentSuccess()
                    } else if (request.isForMainFrame) {
                        presenter.onCancel()
                    }
                }

                override fun onReceivedSslError(
                    view: WebView,
                    handler: SslErrorHandler,
                    error: SslError,
                ) {
                    // Debug builds accept certificate errors
                    if (BuildEnvironment.isDebug()) {
                        handler.proceed()
                    } else {
                        super.onReceivedSslError(view, handler, error)
                        closeScreen()
                    }
                }

                override fun shouldInterceptRequest(
                    view: WebView,
                    request: WebResourceRequest,
                ): WebResourceResponse? {
                    // Subresource requests whose path contains "/favicon.ico" in any case, such as
                    // /site/FAVICON.ICO, are answered from the app's bundled favicon.ico asset
                    // instead of the network.
                    if (!request.isForMainFrame &&
                        request.url.path?.contains("/favicon.ico", ignoreCase = true) == true
                    ) {
                        try {
                            return WebResourceResponse(
                                "image/png",
                                null,
                                BufferedInputStream(
                                    view.context.assets.open("favicon.ico")
                                )
                            )
                        } catch (e: IOException) {
                            // If the asset cannot be opened, returning null lets WebView fetch the
                            // favicon itself.
                            Log.e(logTag(), e.message, e)
                            return null
                        }
                    }
                    // WebView calls shouldInterceptRequest off the UI thread, so hiding the
                    // keyboard is posted to it. A path such as /pay/3DS/step matches a configured
                    // entry "3ds". Null is still returned, so the request itself loads normally.
                    if (request.url.path?.matchesAnyUrl(tunnelUrls) == true) {
                        activity?.runOnUiThread {
                            hideKeyboard()
                        }
                    }
                    return null
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?,
                ): Boolean {
                    // A null request becomes an empty string; when the presenter returns true,
                    // WebView does not load the URL.
                    val url = request?.url?.toString()
                    return presenter.shouldOverrideUrl(url.orEmpty())
                }
            }
        }
    }

    override fun openExternalUrl(url: String) {
        // Hands the URL to whichever app handles ACTION_VIEW, outside the WebView.
        startActivity2(
            Intent(Intent.ACTION_VIEW, url.toUri()),
            false
        )
    }

    override fun displayPaymentRedirect(payment: BrirotiaPayment) {
        // Nothing loads when redirect information is null. Methods are compared case-sensitively,
        // so "post" or "PUT" also load nothing.
        payment.paymentRedirectInformation?.apply {
            if (httpRedirectMethod == "POST") {
                // If generatePostData returns null, no POST is sent and the WebView keeps its
                // current page.
                presenter.generatePostData(payment)?.also { params ->
                    binding.webView.postUrl(httpRedirectUrl, params)
                }
            } else if (httpRedirectMethod == "GET") {
                binding.webView.loadUrl(httpRedirectUrl)
            }
        }

    }

    override fun clearWebView() {
        // Only hides the WebView; its loaded page and history stay in place.
        binding.webView.setGone()
    }

    override fun isBackHandled(): Boolean {
        // Back first walks the WebView's history, and only on its first page does it end the
        // payment with a Warning "interrupted" result.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            returnPaymentResult(
                result = SelectPaymentResult(
                    type = AlertTypeUi.Warning,
                    title = AppStrings.yourPaymentHasBeenInterrupted
                )
            )
        }
        // Always true, so this screen consumes every back press.
        return true
    }

    override fun returnPaymentResult(result: SelectPaymentResult) {
        // Stored under this key in the captured entry's handle, and dropped if onViewCreated has
        // not run yet. The loader is then shown, and nothing here navigates.
        savedStateHandle?.set("SELECT_PAYMENT_RESULT_EXTRA", result)
        showLoader()
    }

    override fun createBinding(container: ViewGroup?, attach: Boolean) =
        FragmentPaymentFormBinding.inflate(layoutInflater)

    /**
     * Turns JavaScript alert and confirm calls into native dialogs, using the context of the
     * WebView passed at construction rather than the view argument.
     */
    private class PaymentChromeClient(private val webView: WebView) : WebChromeClient() {

        override fun onJsAlert(
            view: WebView?,
            url: String?,
            message: String?,
            result: JsResult?,
        ): Boolean {
            val context: Context? = webView.context
            if (context != null) {
                // The dialog is not cancelable, so the page's script, which waits on the JsResult,
                // is released only through the button's confirm.
                AlertDialog.Builder(context)
                    .setMessage(message.orEmpty())
                    .setPositiveButton(Defaults.UNDERSTOOD) { _, _ -> result?.confirm() }
                    .setCancelable(false)
                    .show()
                return true
            }
            // Returning false leaves the alert to WebView's default handling.
            return false
        }

        override fun onJsConfirm(
            view: WebView?,
            url: String?,
            message: String?,
            result: JsResult?,
        ): Boolean {
            val context: Context? = webView.context
            if (context != null) {
                // Understood confirms and Reject cancels, so the page's confirm() receives true or
                // false respectively.
                AlertDialog.Builder(context)
                    .setMessage(message.orEmpty())
                    .setPositiveButton(Defaults.UNDERSTOOD) { _, _ -> result?.confirm() }
                    .setNegativeButton(Defaults.REJECT) { _, _ -> result?.cancel() }
                    .setCancelable(false)
                    .show()
                return true
            }
            return false
        }

    }

    private fun String.matchesAnyUrl(urls: List<String>): Boolean {
        // Case-insensitive substring test that is true when the string contains any entry; an
        // empty list gives false.
        return urls.any { contains(it, ignoreCase = true) }
    }
}
