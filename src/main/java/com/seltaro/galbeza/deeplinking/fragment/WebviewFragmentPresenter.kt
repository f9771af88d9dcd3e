/*
 * Sets up a fragment's WebView and decides, for each link the page opens, whether it stays in the
 * WebView or leaves through app navigation. onViewCreated sets cookies, settings and the two
 * clients. The inner client sends intercepted network URLs through handleUrlRedirect to a
 * deep-link service, whose answer either loads the URL in the WebView or opens a native screen.
 * Flags are shared across lifecycle calls: skipNextRedirect is used once, reloadOnResume is set by
 * a file-chooser result and cleared in onStart, and the client's pdfViewing/returnUrl pair is set
 * in onActivityResult and read by restoreOrReload.
 */
package com.seltaro.galbeza.deeplinking.fragment

import android.net.Uri
import android.os.Parcelable
import android.util.Log
import android.graphics.Bitmap
import android.content.Intent
import android.webkit.CookieManager
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDeepLinkRequest
import com.datadog.android.webview.WebViewTracking
import com.seltaro.galbeza.deeplinking.commons.managers.DeepLinkingManager
import com.seltaro.galbeza.deeplinking.model.RedirectionRemote
import com.seltaro.galbeza.deeplinking.model.RedirectionType
import com.seltaro.galbeza.deeplinking.model.extension.process
import com.seltaro.galbeza.deeplinking.model.extension.toRedirection
import com.talrarix.android.gdpr_commons.manager.GdprManager
import com.seltaro.galbeza.store.commons.managers.StoreManager
import com.seltaro.galbeza.tech.config.managers.ConfigManager
import com.seltaro.galbeza.tech.core.di.BasePresenter
import com.seltaro.galbeza.tech.core.extensions.isNotNullOrBlank
import com.seltaro.galbeza.tech.core.extensions.observeOnMainSingle
import com.seltaro.galbeza.tech.core.extensions.subscribeOnBackgroundSingle
import com.seltaro.galbeza.tech.core.manager.SharedPreferencesManager
import com.seltaro.galbeza.tech.core.utils.BuildEnvironment
import com.seltaro.galbeza.tech.core.utils.TrackingHelper
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager
import com.seltaro.galbeza.tech.environment.managers.EnvironmentManager
import com.seltaro.galbeza.tech.navigation.webview.launchErrorScreen
import com.seltaro.galbeza.user.commons.managers.UserManager
import com.seltaro.galbeza.webview.webclient.ContentWebViewClient
import io.reactivex.rxkotlin.addTo
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import network.NetworkMonitor
import resources.DeepLinkConfig
import session.applySavedCookies

/**
 * Presenter for the WebviewFragment.
 * Handles WebView configuration, lifecycle callbacks and navigation logic.
 */
class WebviewFragmentPresenter(
    private val v: WebviewFragmentView,
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val environmentManager: EnvironmentManager,
    private val countryConfigManager: CountryConfigManager,
    private val configManager: ConfigManager,
    private val userManager: UserManager,
    private val storeManager: StoreManager,
    private val deepLinkingManager: DeepLinkingManager,
    private val gdprManager: GdprManager,
    private val networkStateManager: NetworkMonitor,
    private val cookieManager: CookieManager = CookieManager.getInstance()
) : BasePresenter<WebviewFragmentView>(v) {

    /**
     * Property initializers run in declaration order, so this client is built before the init
     * block below assigns urlAuthentRedirect and supportedDomains.
     */
    private val webViewClient: LMWebviewClientCustom = LMWebviewClientCustom()

    /**
     * One-shot flag: set by skipNextRedirect() and read-and-cleared by consumeSkipRedirect(), so
     * only the next intercepted network URL skips the service lookup.
     */
    private var skipNextRedirect: Boolean = false
    /**
     * Held from onShowFileChooser until deliverFileChooserResult passes the chosen file to the
     * page.
     */
    private var fileChooserCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Set after a file-chooser result; onStart clears it and returns early, skipping
     * restoreOrReload that one time.
     */
    private var reloadOnResume: Boolean = false

    /**
     * Loaded from a string-array resource; empty when the view has no context.
     */
    private val supportedDomains: List<String>
    /**
     * Null when the country config or its webviews section is absent.
     */
    private val urlAuthentRedirect: String?

    init {
        urlAuthentRedirect = countryConfigManager.getConfig()?.webviews?.urlAuthentRedirect
        supportedDomains = v.context?.resources?.getStringArray(DeepLinkConfig.SUPPORTED_DOMAINS)?.toList().orEmpty()
    }

    /**
     * Read from the view's title, and empty once the view is gone; onStart shows only the loader
     * when this is blank.
     */
    val startUrl: String get() = getView()?.title ?: ""

    /**
     * Builds a new map on each access, holding just the API key header.
     */
    val authHeaders: MutableMap<String, String>
        get() = mutableMapOf("X-ClientApiKey" to environmentManager.apiKey)

    /**
     * The service call runs in the background and its result is handled on the main thread. A WEB
     * redirection or any error loads the same URL in the WebView, and every other type leaves
     * through openRedirection. The subscription joins disposables so it ends with the presenter.
     */
    private fun openUrlFromWebview(url: String) {
        deepLinkingManager.getRedirectFromService(url)
            .subscribeOnBackgroundSingle()
            .observeOnMainSingle()
            .subscribe({ redirection ->
                if (redirection.type == RedirectionType.WEB) {
                    getView()?.loadUrl(url)
                } else {
                    openRedirection(redirection)
                }
            }, {
                getView()?.loadUrl(url)
            })
            .addTo(disposables)
    }

    /**
     * Plain concatenation with no separator handling, so a trailing slash on apiUrl and a leading
     * slash on path give a double slash.
     */
    fun buildFullUrl(path: String): String {
        return environmentManager.apiUrl + path
    }

    /**
     * Appended to the default user agent in onViewCreated.
     */
    fun configureUserAgent(): String {
        return environmentManager.apiSecret
    }

    /**
     * Wraps the single Uri in a one-element array, as the WebView callback expects.
     */
    fun deliverFileChooserResult(data: Uri) {
        fileChooserCallback?.onReceiveValue(arrayOf(data))
        reloadOnResume = true
    }

    fun enableWebDebugging() {
        if (BuildEnvironment.isDebug()) {
            WebView.setWebContentsDebuggingEnabled(true)
        }
    }

    fun consumeSkipRedirect(): Boolean {
        val skip = skipNextRedirect
        skipNextRedirect = false
        return skip
    }

    fun isRelativePath(urlOrPath: String): Boolean {
        return urlOrPath.startsWith("/")
    }

    /**
     * While a page is still loading and an auth redirect URL is configured, the argument is
     * ignored and the normalized startUrl is loaded instead. Otherwise "/account" becomes apiUrl +
     * "/account", and an absolute URL is loaded as given.
     */
    fun loadUrlOrPath(urlOrPath: String) {
        if (getView()?.isPageLoading == true && urlAuthentRedirect.isNotNullOrBlank()) {
            getView()?.loadUrl(
                environmentManager.normalizeUrl(startUrl, true, true).orEmpty()
            )
        } else {
            val finalUrl = if (isRelativePath(urlOrPath)) buildFullUrl(urlOrPath) else urlOrPath
            getView()?.loadUrl(finalUrl)
        }
    }

    fun clearClientState() {
        webViewClient.reloadPage()
    }

    /**
     * Returning from a PDF viewer, when pdfViewing is true and a returnUrl was saved, goes back to
     * that URL and clears both so it happens once. If not, it reloads only when reloadOnResume is
     * set.
     */
    fun restoreOrReload() {
        val returnUrl = webViewClient.returnUrl

        if (returnUrl != null && webViewClient.pdfViewing) {
            getView()?.hideKeyboard()
            getView()?.loadUrl(returnUrl)
            webViewClient.returnUrl = null
            webViewClient.pdfViewing = false
        } else if (reloadOnResume) {
            getView()?.webView?.reload()
        }
    }

    private fun onPdfDownloadRequested(
        url: String,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long
    ) {
        // Handles only PDF downloads. The file name is guessed from the URL and
        // Content-Disposition, and the URL's cookies go to the dialog so the download can reuse
        // the session.
        if (mimetype == "application/pdf" && url.isNotNullOrBlank()) {
            val filename = URLUtil.guessFileName(url, contentDisposition, mimetype)
            val cookies = cookieManager.getCookie(url)
            getView()?.showDialog(url, filename, cookies)
        }
    }

    private fun openRedirection(redirection: RedirectionRemote) {
        // The current screen is closed before navigating. A redirection that gives a URI uses a
        // navigation deep-link request, and one without a URI is converted using the current page
        // URL.
        getView()?.closeScreen()
        val deeplinkUri = redirection.toUri()
        if (deeplinkUri != null) {
            val uri = NavDeepLinkRequest.Builder.fromUri(deeplinkUri).build()
            getView()?.navController?.navigate(uri)
        } else {
            redirection.toRedirection(getView()?.currentUrl).process(getView())
        }
    }

    /**
     * Runs only on pages whose URL contains the front base URL. evaluateJavascript returns a
     * JSON-encoded value, so the mode arrives quoted, which is why it is compared with
     * "\"optout\"".
     */
    fun injectPrivacyMode() {
        val webview = getView()?.webView ?: return
        val base = countryConfigManager.baseUrlFront
        val url = webview.url

        if (url != null && url.contains(base)) {
            getView()?.webView?.evaluateJavascript("javascript: pa.privacy.getMode();") { modePa ->
                gdprManager.setStoredConsent(modePa == "\"optout\"")
            }
        }
    }

    private fun sendConsentToWebView() {
        // Does nothing when the manager has no consent script.
        gdprManager.getConsentJs()?.let { consentJS ->
            getView()?.doWithWebView {
                it.evaluateJavascript("javascript:$consentJS", null)
            }
        }
    }

    /**
     * Uses the same base-URL check as injectPrivacyMode. The boolean from shouldShowBanner is
     * written into the script, which sets opt-out and unchecks the audience checkbox when it is
     * true.
     */
    private fun applyOptoutToWebView() {
        val webView = getView()?.webView ?: return
        val base = countryConfigManager.baseUrlFront
        val url = webView.url
        if (url != null && url.contains(base)) {
            val optoutEnabled = gdprManager.shouldShowBanner()
            val js = """
                    let optoutEnabled = $optoutEnabled;
                    lmpa.setOptout(optoutEnabled);
                    document.getElementById('acceptAudience--999').checked = !optoutEnabled;
                """.trimIndent()
            webView.evaluateJavascript(js, null)
        }
    }

    fun skipNextRedirect() {
        skipNextRedirect = true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For request 12, RESULT_OK (-1) marks a PDF view and RESULT_CANCELED (0) drops the saved
        // returnUrl. Any other request code resets pdfViewing to false.
        webViewClient.pdfViewing = requestCode == 12 && resultCode == -1
        if (requestCode == 12 && resultCode == 0) {
            webViewClient.returnUrl = null
        }
    }

    override fun onPause() {
        super.onPause()
        // Writes in-memory cookies to persistent storage whenever the fragment pauses.
        cookieManager.flush()
    }

    override fun onStart() {
        // With a blank startUrl only the loader is shown, and super.onStart is not called.
        if (startUrl.isBlank()) {
            getView()?.showLoader()
        } else {
            super.onStart()
            if (reloadOnResume) {
                reloadOnResume = false
                return
            }
            restoreOrReload()
        }
    }

    override fun onStop() {
        // Reads the page's privacy mode before super.onStop, while the WebView is still reachable.
        injectPrivacyMode()
        super.onStop()
    }

    override fun onViewCreated() {
        super.onViewCreated()
        getView()?.webView?.let { webView ->
            enableWebDebugging()

            // Cookie acceptance and saved cookies are set before the clients are attached, so the
            // first request already carries them.
            cookieManager.setAcceptCookie(true)
            cookieManager.setAcceptThirdPartyCookies(webView, true)
            cookieManager.applySavedCookies(sharedPreferencesManager, environmentManager.authBaseUrl)

            webView.settings.apply {
                userAgentString = "$userAgentString ${configureUserAgent()}"
                javaScriptEnabled = true
                domStorageEnabled = true
                setSupportZoom(true)
                builtInZoomControls = true
                displayZoomControls = false
                setGeolocationEnabled(true)
            }

            webView.webViewClient = webViewClient
            webView.webChromeClient = object : WebChromeClient() {
                override fun onShowFileChooser(
                    webView: WebView?,
                    filePathCallback: ValueCallback<Array<Uri>>?,
                    fileChooserParams: FileChooserParams?
                ): Boolean {
                    // Keeps the callback for deliverFileChooserResult, and returning true tells
                    // the WebView the chooser request is taken.
                    fileChooserCallback = filePathCallback
                    getView()?.reloadPage()
                    return true
                }
            }
            webView.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
                onPdfDownloadRequested(url, userAgent, contentDisposition, mimetype, contentLength)
            }
        }
        // Enables tracking for pages served from apiUrl and baseUrl.
        getView()?.webView?.let { webView ->
            WebViewTracking.enable(webView, listOf(environmentManager.apiUrl, environmentManager.baseUrl))
        }
    }

    /**
     * Inner class, so it can call the presenter's private methods and flags. Its error callback
     * opens the error screen only when both a context and an activity launcher exist, and its last
     * callback pushes consent.
     */
    inner class LMWebviewClientCustom : ContentWebViewClient(
        v,
        configManager,
        countryConfigManager,
        userManager,
        storeManager,
        environmentManager,
        CookieManager.getInstance(),
        networkStateManager,
        { errorData, webviewContext ->
            val context = v.context
            if (context != null) {
                v.activityLauncher?.let { launcher ->
                    launchErrorScreen(
                        launcher,
                        context,
                        errorData as Parcelable,
                        webviewContext
                    )
                }
            }
        },
        { sendConsentToWebView() }
    ) {

        init {
            // Captures startUrl once, when the presenter is constructed.
            referrerUrl = startUrl
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            sendConsentToWebView()
            super.onPageFinished(view, url)
            Log.d("LOG_COOKIES", "onPageFinished($url)")
            TrackingHelper.trackUrl(environmentManager.apiUrl)
            TrackingHelper.trackUrl(environmentManager.baseUrl)
            getView()?.hideLoader()
            // Waits 500 ms on the activity's lifecycle scope, which cancels the job if the
            // activity is destroyed first, then applies opt-out.
            getView()?.getActivity()?.lifecycleScope?.launch {
                delay(500)
                applyOptoutToWebView()
            }
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            sendConsentToWebView()
            Log.d("LOG_COOKIES", "onPageStarted($url)")
            TrackingHelper.trackUrl(environmentManager.apiUrl)
            TrackingHelper.trackUrl(environmentManager.baseUrl)
            super.onPageStarted(view, url, favicon)
            getView()?.hideKeyboard()
        }

        // Returns false, letting the WebView load the URL itself, for null, blank or non-network
        // URIs and when the skip flag was set. Otherwise it hands the URL to the service and
        // returns true; a WEB result then loads it later through loadUrl.
        fun handleUrlRedirect(uri: String?): Boolean {
            sendConsentToWebView()
            if (uri.isNullOrBlank() || !URLUtil.isNetworkUrl(uri)) return false
            if (consumeSkipRedirect()) {
                return false
            }
            openUrlFromWebview(uri)
            return true
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            sendConsentToWebView()
            Log.d("LOG_COOKIES", "shouldOverrideUrlLoading(${request?.url})")
            TrackingHelper.trackUrl(environmentManager.apiUrl)
            TrackingHelper.trackUrl(environmentManager.baseUrl)
            // True means the URL was intercepted; otherwise the base client decides.
            return if (handleUrlRedirect(request?.url?.toString())) {
                true
            } else {
                super.shouldOverrideUrlLoading(view, request)
            }
        }
    }

}
