/*
 * Drives an authenticated WebView screen: on create it sets up cookies, settings, the
 * ContentWebViewClient and Datadog tracking on the view's WebView, then loads a pending PDF return
 * URL, the initial URL, or a reload of the saved page. Lifecycle hooks save the WebView state and
 * flush cookies on pause, rewrite store cookies on resume, and attach the inner chrome client on
 * start. The inner WebChromeClient sends JavaScript alerts and confirms to the view's dialog and
 * keeps the file-input callback in fileChooserCallback until onFileChosen answers it.
 * chooserOpened, set when a file chooser is shown, makes the next onStart skip its work once.
 */
package com.seltaro.galbeza.webview.activities.authenticated

import android.Manifest
import android.annotation.SuppressLint
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.webkit.CookieManager
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebView
import app.storecontext.expireCookie
import app.storecontext.resetStoreCookies
import app.storecontext.saveStoreContext
import com.talrarix.android.gdpr_commons.manager.GdprManager
import com.datadog.android.webview.WebViewTracking
import com.garleno.core.di.CustomerMobileSDK
import com.garleno.logs.logs
import com.seltaro.galbeza.store.commons.managers.StoreManager
import com.seltaro.galbeza.tech.config.managers.ConfigManager
import com.seltaro.galbeza.tech.core.di.BasePresenter
import com.seltaro.galbeza.tech.core.extensions.logTag
import com.seltaro.galbeza.tech.core.manager.SharedPreferencesManager
import com.seltaro.galbeza.tech.core.utils.BuildEnvironment
import com.seltaro.galbeza.tech.core.utils.TrackingHelper
import com.seltaro.galbeza.tech.core.utils.UrlUtils
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager
import com.seltaro.galbeza.tech.environment.interceptors.CustomerContextInterceptor
import com.seltaro.galbeza.tech.environment.managers.EnvironmentManager
import com.seltaro.galbeza.tech.navigation.model.Action
import com.seltaro.galbeza.tech.navigation.user.createSignInIntent
import com.seltaro.galbeza.tech.navigation.webview.launchErrorScreen
import com.seltaro.galbeza.user.commons.managers.UserManager
import com.seltaro.galbeza.webview.webclient.ContentWebViewClient
import weberrors.WebError
import network.NetworkMonitor
import session.applySavedCookies
import url.UrlResolver

abstract class AuthenticatedWebviewActivityPresenter<T : AuthenticatedWebviewView>(
    view: T,
    private val sharedPreferencesManager: SharedPreferencesManager,
    val environmentManager: EnvironmentManager,
    val configManager: ConfigManager,
    val userManager: UserManager,
    val storeManager: StoreManager,
    val countryConfigManager: CountryConfigManager,
    val gdprManager: GdprManager,
    val cookieManager: CookieManager,
    val networkStateManager: NetworkMonitor,
    private val customerCentricInterceptor: CustomerContextInterceptor,
) : BasePresenter<T>(view) {

    // region Properties

    val requiredPermissions: Array<out String>
        get() = buildList {
            add(Manifest.permission.CAMERA)
            // Example: on API 33 or later this yields [CAMERA, READ_MEDIA_IMAGES]; below it,
            // [CAMERA, READ_EXTERNAL_STORAGE].
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                add(Manifest.permission.READ_MEDIA_IMAGES)
            } else {
                add(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
        }.toTypedArray()

    /**
     * Rebuilt on each read, so it always carries the current apiKey of environmentManager.
     */
    val requestHeaders: Map<String, String>
        get() = mapOf("X-ClientApiKey" to environmentManager.apiKey)

    protected abstract val initialUrl: String

    /**
     * Holds the WebView's pending file-input callback between onShowFileChooser and onFileChosen;
     * it is cleared after one answer so it is invoked at most once.
     */
    private var fileChooserCallback: ValueCallback<Array<Uri?>?>? = null
    /**
     * Set by onShowFileChooser and consumed by the next onStart.
     */
    var chooserOpened = false
    /**
     * Written in onPause; onViewCreated restores from it, and loadUrl reloads instead of loading
     * initialUrl when it is non-null.
     */
    var savedWebViewState: Bundle? = null

    /**
     * Web errors open the error screen only when both the view's context and fileChooserLauncher
     * are present, otherwise they are dropped; consent requests from the page run
     * evaluateGdprScript.
     */
    open val webviewClient: ContentWebViewClient = ContentWebViewClient(
        view,
        configManager = configManager,
        countryConfigManager = countryConfigManager,
        userManager = userManager,
        storeManager = storeManager,
        environmentManager = environmentManager,
        cookieManager = cookieManager,
        networkStateManager = networkStateManager,
        onWebviewError = { data, webviewContext ->
            view.context?.let { context ->
                view.fileChooserLauncher?.let { activityLauncher ->
                    launchErrorScreen(activityLauncher, context, data as Parcelable, webviewContext)
                }
            }
        },
        sendConsentToWebView = { evaluateGdprScript() },
    )

    private val webChromeClient = WebChromeClient()

    private val userAgent get() = environmentManager.apiSecret.also {
        TrackingHelper.trackParameter("User-Agent", it)
    }

    // endregion

    // region View functions

    fun onFileChosen(uri: Uri?) {
        // A null uri answers with null, which the WebView treats as a cancelled choice; otherwise
        // the callback gets a one-element array.
        fileChooserCallback?.onReceiveValue(uri?.let { arrayOf<Uri?>(it) })
        fileChooserCallback = null
    }

    fun enableWebDebugging() {
        // setWebContentsDebuggingEnabled applies to every WebView in the process, so it is limited
        // to debug builds.
        if (BuildEnvironment.isDebug()) {
            Log.d(logTag, "enableDebugOptions")
            WebView.setWebContentsDebuggingEnabled(true)
        }
    }

    fun reload() {
        webviewClient.reloadPage()
    }

    /**
     * Resolves url through UrlResolver with the view's context before showing it; loadUrl uses
     * this for initialUrl.
     */
    private fun showErrorPage(url: String) {
        view?.showPage(UrlResolver.resolveUrl(url, view?.context))
    }

    /**
     * A null url gives null, and so does a null result from normalizeUrl; otherwise the normalized
     * URL gets the visitor id appended.
     */
    fun normalizeAndAppendVisitorId(url: String?): String? {
        return url?.let {
            val normalizedUrl = environmentManager.normalizeUrl(it, true)
            with(UrlUtils) { normalizedUrl?.appendVisitorId() }
        }
    }

    fun launchLogin() {
        // Only a logged-in user produces a login event log; the same flag then tells the sign-in
        // screen to force a logout, and 12 is the request code for the result.
        if (userManager.isLoggedIn())
            CustomerMobileSDK.logs.logInfo(WebError.LoginEvent(initialUrl, userManager.customer?.id, storeManager.getDefaultStoreId()))
        view?.context?.let { context ->
            context.createSignInIntent()?.let {
                it.putExtra("arg-force-logout", userManager.isLoggedIn())
                view?.startActivityForResult(it, 12)
            }
        }
    }

    fun removeCookies(action: Action.RemoveCookies) {
        cookieManager.expireCookie(environmentManager, action.key)
    }

    // endregion

    // region Lifecycle functions

    override fun onCreate() {
        super.onCreate()

        // Passed on before loadUrl so the client has the view's context for the first page.
        webviewClient.webviewContext = view?.webviewContext

        view?.webView?.apply {
            enableWebDebugging()
            // Cookies are enabled, including third-party ones for this WebView, and saved cookies
            // for authBaseUrl are applied before the first load.
            cookieManager.setAcceptCookie(true)
            cookieManager.setAcceptThirdPartyCookies(this, true)
            cookieManager.applySavedCookies(sharedPreferencesManager, environmentManager.authBaseUrl)

            settings.apply {
                // Appends to the WebView's default user agent rather than replacing it.
                userAgentString = "$userAgentString $userAgent"
                javaScriptEnabled = true
                domStorageEnabled = true
                setSupportZoom(true)
                builtInZoomControls = true
                setGeolocationEnabled(true)
                displayZoomControls = false
            }

            webViewClient = webviewClient
        }

        view?.webView?.let {
            WebViewTracking.enable(it, listOf(environmentManager.apiUrl, environmentManager.baseUrl))
        }

        loadUrl()
    }

    override fun onPause() {
        // The state is captured before super.onPause; flush then writes the cookies to persistent
        // storage.
        savedWebViewState = Bundle().also { bundle ->
            view?.webView?.saveState(bundle)
        }
        super.onPause()
        cookieManager.flush()
    }

    override fun onResume() {
        super.onResume()
        // Store cookies are reset only when a current store exists; the store context from the
        // interceptor is written either way.
        storeManager.getCurrentStore()?.let { cookieManager.resetStoreCookies(environmentManager, it.id) }
        cookieManager.saveStoreContext(
            environmentManager,
            customerCentricInterceptor.mainStore,
            customerCentricInterceptor.nearbyStores,
            customerCentricInterceptor.postalCode
        )
    }

    override fun onStart() {
        // Coming back from the file picker triggers onStart; the flag is consumed and the rest,
        // super.onStart included, is skipped that one time.
        if (chooserOpened) {
            chooserOpened = false
            return
        }

        super.onStart()

        view?.webView?.webChromeClient = webChromeClient
    }

    override fun onViewCreated() {
        super.onViewCreated()
        // restore webView saved state
        savedWebViewState?.let { webviewState -> view?.webView?.restoreState(webviewState) }
    }

    // endregion

    private fun loadUrl() {
        // A returnUrl counts only while pdfViewing is set; for example, a returnUrl with
        // pdfViewing false falls through to the other branches.
        val url = webviewClient.returnUrl?.takeIf { webviewClient.pdfViewing }
        if (url != null) {
            view?.hideKeyboard()
            view?.showPage(url)
            // Both are cleared so the PDF return is shown only once.
            webviewClient.returnUrl = null
            webviewClient.pdfViewing = false
        } else if (savedWebViewState == null) {
            showErrorPage(initialUrl)
        } else {
            // restore webpage or reload from web
            view?.webView?.reload()
        }
    }

    private fun evaluateGdprScript() {
        // Nothing runs when getConsentJs gives null, and the script's result is ignored.
        gdprManager.getConsentJs()?.let { script ->
            view?.webView?.evaluateJavascript("javascript:$script", null)
        }
    }

    private inner class WebChromeClient : android.webkit.WebChromeClient() {

        @SuppressLint("QueryPermissionsNeeded")
        fun openFileChooser(callback: ValueCallback<Array<Uri?>?>?) {
            fileChooserCallback = callback
            view?.openFilePicker()
        }

        /**
         * Returning true tells the WebView that the view's dialog handles the alert; with no view,
         * false leaves the WebView's default handling.
         */
        override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
            return this@AuthenticatedWebviewActivityPresenter.view?.let {
                it.showConfirmDialog(message = message, onConfirm = { result?.confirm() })
                true
            } ?: false
        }

        /**
         * Confirm maps to result.confirm and cancel to result.cancel, so the page's confirm() gets
         * a true or false answer.
         */
        override fun onJsConfirm(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
            return this@AuthenticatedWebviewActivityPresenter.view?.let {
                it.showConfirmDialog(message = message, onConfirm = { result?.confirm() }, onCancel = { result?.cancel() })
                true
            } ?: false
        }

        /**
         * Triggered when there is a need for file input in webview, specifically from html field e.g. <input type="file">
         */
        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri?>?>?,
            fileChooserParams: FileChooserParams?,
        ): Boolean {
            // makes the next onStart return early
            chooserOpened = true

            // Without permissions, the callback is answered at once with an empty array, which
            // ends this request, so the page's file input must be used again after permissions are
            // granted.
            if (view?.hasPermissions() != true) {
                view?.requestFilePermissions(REQUEST_CHOOSE_FILE)
                filePathCallback?.onReceiveValue(arrayOf())
            } else openFileChooser(filePathCallback)
            return true
        }
    }

    companion object {
        /**
         * Request code passed to requestFilePermissions.
         */
        private const val REQUEST_CHOOSE_FILE = 3536
    }
}
