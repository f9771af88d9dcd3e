/*
 * Acts as the WebView client for content pages. It turns a failed main-frame load into one error
 * report and sends login, tel:, sms: and PDF links to native handling. After each page finishes,
 * it updates the saved store from a cookie. An error is reported once until reloadPage clears it,
 * and while suppressErrors is true the error is held back until it is set to false.
 * sendConsentToWebView runs at page start, at page finish and on every URL-override check.
 */
package com.seltaro.galbeza.webview.webclient

import android.graphics.Bitmap
import android.net.http.SslError
import android.util.Log
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import app.base.ui.ActivityNavigator
import app.base.ui.BaseNavigator
import app.base.ui.FragmentBase
import com.garleno.core.di.CustomerMobileSDK
import com.garleno.logs.logs
import com.seltaro.galbeza.store.commons.managers.StoreManager
import com.seltaro.galbeza.tech.config.managers.ConfigManager
import com.seltaro.galbeza.tech.core.extensions.logTag
import com.seltaro.galbeza.tech.core.model.WebviewContext
import com.seltaro.galbeza.tech.core.utils.CookieUtils
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager
import com.seltaro.galbeza.tech.environment.managers.EnvironmentManager
import com.seltaro.galbeza.tech.environment.managers.logWebResourceError
import com.seltaro.galbeza.tech.environment.managers.logWebResourceResponse
import com.seltaro.galbeza.tech.navigation.openDialer
import com.seltaro.galbeza.tech.navigation.openSms
import com.seltaro.galbeza.tech.navigation.user.createSignInIntent
import com.seltaro.galbeza.user.commons.managers.UserManager
import com.seltaro.galbeza.webview.errorscreen.model.ErrorType
import com.seltaro.galbeza.webview.errorscreen.model.WebviewErrorData
import weberrors.WebError
import network.NetworkMonitor

open class ContentWebViewClient(
    private val view: BaseNavigator,
    private val configManager: ConfigManager,
    private val countryConfigManager: CountryConfigManager,
    private val userManager: UserManager,
    private val storeManager: StoreManager,
    private val environmentManager: EnvironmentManager,
    private val cookieManager: CookieManager,
    private val networkStateManager: NetworkMonitor,
    private val onWebviewError: (WebviewErrorData, WebviewContext?) -> Unit,
    private val sendConsentToWebView: () -> Unit
) : WebViewClient() {

    var pdfViewing: Boolean = false
    /**
     * Passed to the sign-in screen as "arg-from-checkout".
     */
    open var fromCheckout: Boolean = false
    /**
     * Holds the last non-login URL containing countryConfigManager.baseUrlFront, updated in
     * handleLoginUrl.
     */
    var returnUrl: String? = null
    /**
     * Only read as part of the login event that is logged when a logged-in user reaches the login
     * URL.
     */
    var referrerUrl: String? = null
    /**
     * Passed along with every error delivered to onWebviewError.
     */
    var webviewContext: WebviewContext? = null

    /**
     * Set by the first error that has a type and cleared only by reloadPage, so later errors are
     * dropped, even while the first one is held back.
     */
    private var errorReported = false
    var suppressErrors = false
        set(value) {
            field = value
            // An error reported while suppressed is delivered once errors are shown again.
            if (!value && errorData != null) deliverPendingError(webView)
        }
    /**
     * Not null from reportError until the error is delivered while errors are not suppressed.
     */
    private var errorData: WebviewErrorData? = null
    /**
     * WebView from the last delivery attempt, which the suppressErrors setter and reloadPage
     * reuse.
     */
    private var webView: WebView? = null

    /**
     * A null type, such as a 403 or a missing code, returns before the latch is set, so a later
     * real error can still be reported.
     */
    private fun reportError(view: WebView?, url: String?, type: ErrorType?) {
        if (errorReported || type == null) return
        errorReported = true
        errorData = WebviewErrorData(url, type)
        deliverPendingError(view)
    }

    /**
     * The WebView is saved before the suppression check so the setter can deliver the error later.
     * When not suppressed, loading stops and the callback gets a copy of the data, then the
     * pending error is cleared.
     */
    private fun deliverPendingError(webview: WebView?) {
        webView = webview
        if (suppressErrors) return
        webview?.stopLoading()
        errorData?.let {
            onWebviewError(it.copy(), webviewContext)
            errorData = null
        }
    }

    /**
     * Clears the latch so the next failure is reported, then reloads the saved WebView's current
     * URL. Nothing loads if no error delivery has saved a WebView yet.
     */
    fun reloadPage() {
        errorReported = false
        webView?.url?.let { webView?.loadUrl(it) }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        sendConsentToWebView()
        super.onPageStarted(view, url, favicon)
        Log.d(logTag, "onPageStarted($url)")

        // Being offline at page start is reported as NO_NETWORK. If an error was already reported,
        // only the log call has an effect.
        if (networkStateManager.isOffline) {
            reportError(view, url, ErrorType.NO_NETWORK)
            CustomerMobileSDK.logs.logError(WebError.PageStartEvent(url ?: ""))
        }
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        super.onReceivedHttpError(view, request, errorResponse)
        val isMainFrame = request?.isForMainFrame == true
        // Failures of subresources such as images or scripts never reach the error screen.
        if (!isMainFrame) return

        val url = view?.url

        Log.d(logTag, "onReceivedHttpError($url)")
        // For example, 408 or 504 gives TIMEOUT, 404 gives NOT_FOUND, 500 gives OTHER, and 403
        // gives null, which is logged but not reported.
        reportError(view, view?.url, toHttpErrorType(errorResponse))
        errorResponse?.logWebResourceResponse(url.orEmpty())
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        val isMainFrame = request?.isForMainFrame == true
        if (!isMainFrame) return

        val url = view?.url
        Log.d(logTag, "onReceivedError($url)")
        reportError(view, view?.url, toErrorType(error))
        error?.logWebResourceError(url.orEmpty())
    }

    /**
     * Any code other than the two listed becomes OTHER. Only a missing error gives null.
     */
    private fun toErrorType(error: WebResourceError?): ErrorType? = when (error?.errorCode) {
        ERROR_TIMEOUT -> ErrorType.TIMEOUT
        ERROR_FILE_NOT_FOUND -> ErrorType.NOT_FOUND
        null -> null
        else -> ErrorType.OTHER
    }

    private fun toHttpErrorType(errorResponse: WebResourceResponse?): ErrorType? = when (errorResponse?.statusCode) {
        STATUS_REQUEST_TIMEOUT, STATUS_GATEWAY_TIMEOUT -> ErrorType.TIMEOUT
        STATUS_FILE_NOT_FOUND -> ErrorType.NOT_FOUND
        // 403 responses are not reported as errors
        STATUS_BLACKLISTED -> null
        null -> null
        else -> ErrorType.OTHER
    }

    /**
     * Only logs here. How the certificate error is handled is left to the superclass.
     */
    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        super.onReceivedSslError(view, handler, error)
        val url = view.url
        Log.d(logTag, "onReceivedSslError($url)")
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        sendConsentToWebView()
        super.onPageFinished(view, url)
        Log.d(logTag, "onPageFinished($url)")
        // Runs after the page finishes so cookies set by that page are read.
        syncStoreFromCookie()
    }

    /**
     * Reads the cookie string for apiUrl and takes the first value through CookieUtils with
     * allowedHosts, returning early if there is none. A save happens only when no store is current
     * or the ids differ: current "12" with cookie "15" saves "15", while "15" with "15" writes
     * nothing.
     */
    private fun syncStoreFromCookie() {
        val url = environmentManager.apiUrl
        val cookie = cookieManager.getCookie(url)
        val storeId = CookieUtils.getFirstCookieValue(environmentManager.allowedHosts, cookie) ?: return
        val currentStoreId = storeManager.getCurrentStore()?.id
        if (currentStoreId == null) {
            storeManager.saveStoreContextualisation(storeId, null, null)
        } else if (currentStoreId != storeId) {
            storeManager.saveStoreContextualisation(storeId, null, null)
        }
    }

    /**
     * The prefix check keeps a URL that is already wrapped for viewing from being wrapped a second
     * time.
     */
    private fun isPdfLink(url: String?): Boolean {
        return url != null &&
                url.endsWith(SUFFIX_PDF) &&
                !url.startsWith(configManager.getConfigUrl("URL_PREFIX_VIEW_PDF"))
    }

    /**
     * For example, "a/doc.pdf" becomes the configured viewer prefix followed by "a/doc.pdf".
     */
    private fun toPdfViewUrl(url: String) = "${configManager.getConfigUrl("URL_PREFIX_VIEW_PDF")}$url"

    /**
     * Returns false for a non-login URL so the other handlers get a chance. For the login URL it
     * logs an event if the user is logged in, then starts sign-in with force-logout set to the
     * logged-in state. It returns true once a sign-in intent exists.
     */
    private fun handleLoginUrl(url: String?) : Boolean {
        sendConsentToWebView()
        Log.d(logTag, "shouldOverrideLoginUrl ($url)")
        val loginWebviewUrl = configManager.getConfigUrl("URL_WEBVIEW_LOGIN")
        // A case-insensitive substring match, so the login URL with any query appended still
        // counts.
        val isIncomingLoginUrl = url?.contains(loginWebviewUrl, ignoreCase = true) == true

        if (!isIncomingLoginUrl) {
            // Save the last valid URL which is not the login
            if (url?.contains(countryConfigManager.baseUrlFront) == true) {
                returnUrl = url
            }
            return false
        } else if (userManager.isLoggedIn()) {
            val customer = userManager.customer
            CustomerMobileSDK.logs.logInfo(WebError.LoginEvent(referrerUrl, customer?.id, storeManager.getDefaultStoreId()))
        }
        view.context?.let { ctx ->
            ctx.createSignInIntent()?.run {
                putExtra("arg-force-logout", userManager.isLoggedIn())
                putExtra("arg-from-checkout", fromCheckout)
                // The result comes back with REQUEST_CODE_LOGIN to the fragment or, failing that,
                // the activity.
                if (view is FragmentBase) {
                    (view as FragmentBase).startActivityForFragmentResult(this, REQUEST_CODE_LOGIN)
                } else {
                    (view as? ActivityNavigator)?.startActivityForResult(this, REQUEST_CODE_LOGIN)
                }
                return true
            }
        }
        return false
    }

    /**
     * tel: and sms: links are consumed even when no context is available. A PDF link is loaded in
     * wrapped form in the same WebView, and the original navigation is cancelled.
     */
    private fun handleSpecialScheme(webView: WebView?, url: String?): Boolean {
        return when {
            url == null -> return false
            url.startsWith("tel:") -> {
                view.context?.let { context ->
                    openDialer(context, url)
                }
                true
            }

            url.startsWith("sms:") -> {
                view.context?.let { context ->
                    openSms(context, url)
                }
                true
            }

            isPdfLink(url) -> {
                // PDF link clicked directly
                webView?.loadUrl(toPdfViewUrl(url))
                true
            }

            else -> {
                false
            }
        }
    }

    /**
     * The login check runs first, so a login URL ending in .pdf opens sign-in. Anything neither
     * handler consumes falls through to the default behaviour.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        sendConsentToWebView()
        return when {
            handleLoginUrl(request?.url?.toString()) -> true
            handleSpecialScheme(view, request?.url?.toString()) -> true
            else -> super.shouldOverrideUrlLoading(view, request)
        }
    }

    companion object {

        /**
         * Compared with WebResourceError.errorCode in toErrorType.
         */
        private const val ERROR_FILE_NOT_FOUND = -14
        private const val ERROR_TIMEOUT = -8

        /**
         * HTTP status codes compared with WebResourceResponse.statusCode in toHttpErrorType.
         */
        private const val STATUS_BLACKLISTED = 403
        private const val STATUS_FILE_NOT_FOUND = 404
        private const val STATUS_REQUEST_TIMEOUT = 408
        private const val STATUS_GATEWAY_TIMEOUT = 504

        /**
         * Request code under which the sign-in result is returned.
         */
        private const val REQUEST_CODE_LOGIN = 12

        private const val SUFFIX_PDF = ".pdf"

    }
}
