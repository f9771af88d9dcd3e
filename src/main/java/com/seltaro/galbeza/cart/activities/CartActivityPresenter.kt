/*
 * Runs the cart's web view screen. It extends an authenticated web view presenter, supplies the
 * start URL and a cart-specific web view client, and decides how the page reloads when the screen
 * is shown again. The client's page events re-send the consent script, update the view's progress,
 * toolbar and menu, and switch error suppression depending on whether the cart has products. Links
 * whose path with query contains an entry of the allowedUrls resource are not loaded; they are
 * resolved as deep links, and the result picks a reload strategy that onResume applies once.
 * Destroying the screen asks the cart manager to reload the cart.
 */
package com.seltaro.galbeza.cart.activities

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Parcelable
import android.util.Log
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.navigation.NavDeepLinkRequest
import com.talrarix.android.gdpr_commons.manager.GdprManager
import com.google.android.gms.maps.model.LatLng
import com.seltaro.galbeza.deeplinking.commons.managers.DeepLinkingManager
import com.seltaro.galbeza.deeplinking.model.Redirection
import com.seltaro.galbeza.deeplinking.model.RedirectionType
import com.seltaro.galbeza.deeplinking.model.extension.process
import com.seltaro.galbeza.deeplinking.model.extension.toRedirection
import com.seltaro.galbeza.store.commons.managers.StoreManager
import com.seltaro.galbeza.store.model.Store
import com.seltaro.galbeza.tech.config.managers.ConfigManager
import com.seltaro.galbeza.tech.core.extensions.logTag
import com.seltaro.galbeza.tech.core.extensions.subscribeOnBackgroundSingle
import com.seltaro.galbeza.tech.core.extensions.observeOnMainSingle
import com.seltaro.galbeza.tech.core.extensions.subscribeOnMainSingle
import com.seltaro.galbeza.tech.core.extensions.subscribeQuietly
import com.seltaro.galbeza.tech.core.manager.SharedPreferencesManager
import com.seltaro.galbeza.tech.core.utils.TrackingHelper
import com.seltaro.galbeza.tech.core.utils.UrlUtils
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager
import com.seltaro.galbeza.tech.environment.interceptors.CustomerContextInterceptor
import com.seltaro.galbeza.tech.environment.managers.EnvironmentManager
import com.seltaro.galbeza.tech.navigation.webview.launchErrorScreen
import com.seltaro.galbeza.user.commons.managers.CartManager
import com.seltaro.galbeza.user.commons.managers.UserManager
import com.seltaro.galbeza.webview.activities.authenticated.AuthenticatedWebviewActivityPresenter
import com.seltaro.galbeza.webview.webclient.ContentWebViewClient
import network.NetworkMonitor
import io.reactivex.rxkotlin.addTo
import ni.DeepLinkConfig

class CartActivityPresenter(
    private val v: CartActivityView,
    environmentManager: EnvironmentManager,
    private val cartManager: CartManager,
    sharedPreferences: SharedPreferencesManager,
    configManager: ConfigManager,
    storeManager: StoreManager,
    userManager: UserManager,
    gdprManager: GdprManager,
    countryConfigManager: CountryConfigManager,
    networkStateManager: NetworkMonitor,
    private val deepLinkingManager: DeepLinkingManager,
    customerCentricInterceptor: CustomerContextInterceptor,
    cookieManager: CookieManager = CookieManager.getInstance()
) : AuthenticatedWebviewActivityPresenter<CartActivityView>(
    view = v,
    sharedPreferencesManager = sharedPreferences,
    environmentManager = environmentManager,
    configManager = configManager,
    userManager = userManager,

    storeManager = storeManager,
    countryConfigManager = countryConfigManager,
    gdprManager = gdprManager,
    cookieManager = cookieManager,
    networkStateManager = networkStateManager,
    customerCentricInterceptor = customerCentricInterceptor
) {

    /**
     * ORIGIN_URL loads initialUrl again and clears the back history after it loads, CURRENT_URL
     * reloads the page now shown, and NONE leaves the web view untouched.
     */
    enum class CartReloadStrategy { ORIGIN_URL, CURRENT_URL, NONE }

    /**
     * Set by onActivityResult and resolveDeeplink, then applied and reset in onResume, so each
     * change takes effect on the next resume only.
     */
    var reloadStrategy = CartReloadStrategy.NONE
    private val webViewClient = CartWebViewClient()
    /**
     * One-shot flag: onResume sets it when it loads initialUrl, and onPageFinished clears the back
     * history once and resets it, so Back cannot return to pages from before that reload.
     */
    private var clearHistoryOnLoad = false
    /**
     * Read once at construction from the DeepLinkConfig.allowedUrls string array; when the view
     * has no context the list is empty, and isAllowedUrl then returns false for every URL.
     */
    val allowedUrls = v.context
        ?.resources
        ?.getStringArray(DeepLinkConfig.allowedUrls)
        ?.toList() ?: emptyList()

    /**
     * Computed on every read from the environment manager with the current login state; a null
     * result becomes an empty string.
     */
    override val initialUrl: String get() = environmentManager.url(true, userManager.isLoggedIn()).orEmpty()
    override val webviewClient: ContentWebViewClient get() = webViewClient

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 12 is handled here. An OK result schedules an origin reload for the next
        // resume, and a result whose extras carry arg-force-logout set to true closes the screen.
        // Any other request code goes to the superclass.
        if (requestCode == 12) {
            if (resultCode == Activity.RESULT_OK) reloadStrategy = CartReloadStrategy.ORIGIN_URL
            else if (data?.extras?.getBoolean("arg-force-logout", false) == true) view?.finish()
        } else super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // After the superclass teardown, a cart reload is started; its result is not used here.
        cartManager.reloadCart()
            .subscribeOnMainSingle()
            .observeOnMainSingle()
            .subscribeQuietly()
    }

    override fun onPause() {
        super.onPause()
        // Errors are reported again while the screen is paused; the client switches this flag
        // itself during page loads.
        webviewClient.suppressErrors = false
    }

    override fun onResume() {
        super.onResume()
        when (reloadStrategy) {
            CartReloadStrategy.ORIGIN_URL -> {
                view?.webView?.loadUrl(initialUrl)
                clearHistoryOnLoad = true
            }
            CartReloadStrategy.CURRENT_URL -> view?.webView?.reload()
            else -> {}
        }
        // Reset after every resume, including NONE, so a strategy is never applied twice.
        reloadStrategy = CartReloadStrategy.NONE
    }

    fun selectStore(store: Store, storeId: String?, location: LatLng?) {
        storeManager.updateStoreContext(store, storeId, location)
    }

    fun closeScreen() {
        view?.finish()
    }

    fun isAllowedUrl(url :String?): Boolean {
        // A URL that cannot be turned into a path with query is never allowed.
        val urlPath=UrlUtils.buildPathWithQuery(url)?:return false
        allowedUrls.forEach {
            // Substring match, not equality: for example, an entry "/a" allows the path
            // "/b/a?c=1".
            if (urlPath.contains(it)) {
                return true
            }
        }
        return false
    }

    fun resolveDeeplink(url: String) {
        // The lookup runs on a background thread and the result arrives on the main thread; the
        // subscription is added to disposables.
        deepLinkingManager
            .getRedirect(url)
            .subscribeOnBackgroundSingle()
            .observeOnMainSingle()
            .subscribe(
                { remote ->
                    Log.i(logTag(), "redirection found for $url -> $remote")
                    // LOGIN reloads the origin page when the user returns, and WEB needs no reload
                    // because the page is shown now. Any other type opens in-app and reloads the
                    // current page on return.
                    when (remote.type) {
                        RedirectionType.LOGIN -> CartReloadStrategy.ORIGIN_URL
                        RedirectionType.WEB -> CartReloadStrategy.NONE
                        else -> CartReloadStrategy.CURRENT_URL
                    }.let { reloadStrategy = it }
                    // Non-web redirections open in-app, through the navigation graph when a URI
                    // and a nav controller exist (the cart activity has none) and through the
                    // redirection processor otherwise. Web results and lookup failures show the
                    // original URL in the web view.
                    if (remote.type != RedirectionType.WEB) {
                        val uri = remote.toUri()
                        if (uri != null && view?.navController != null) {
                            NavDeepLinkRequest.Builder.fromUri(uri).build().let {
                                view?.navController?.navigate(it)
                            }
                        } else remote.toRedirection().process(v)
                    } else view?.showPage(url)
                },
                {
                    // A failed lookup falls back to loading the original URL in the web view.
                    Log.i(logTag(), "redirection not found for $url", it)
                    view?.showPage(url)
                }).addTo(disposables)
    }

    /**
     * Opens search by processing a SEARCH redirection that carries no further data.
     */
    fun openSearch() = Redirection(null, null, RedirectionType.SEARCH).process(v)

    private fun evaluatePendingJavascript() {
        // Runs the consent script from the GDPR manager, prefixed with "javascript:", when there
        // is one; it does nothing otherwise. The client calls it on page start, page finish and
        // every link check.
        gdprManager.getConsentJs()?.let { view?.webView?.evaluateJavascript("javascript:$it", null) }
    }

    /**
     * Inner class, so it reads and writes the presenter's view, managers and clearHistoryOnLoad. A
     * web view error opens the error screen only when the view has both a context and a
     * fileChooserLauncher; otherwise the error is dropped.
     */
    inner class CartWebViewClient : ContentWebViewClient(
        view = v,
        configManager = configManager,
        countryConfigManager = countryConfigManager,
        userManager = userManager,
        storeManager = storeManager,
        environmentManager = environmentManager,
        cookieManager = cookieManager,
        networkStateManager = networkStateManager,
        onWebviewError = { errorData, webviewContext ->
            v.context?.let { context ->
                v.fileChooserLauncher?.let {
                    it.launchErrorScreen(context, errorData as Parcelable, webviewContext)
                }
            }
        },
        sendConsentToWebView = {
            evaluatePendingJavascript()
        }
    ) {

        // Starts as true in init, and onReceivedError sets it to false; nothing in this class sets
        // it back to true.
        var pageLoadSucceeded = false
            private set

        init {
            // The presenter's start URL is used as the referrer for this client.
            referrerUrl = this@CartActivityPresenter.initialUrl
            pageLoadSucceeded = true
        }

        override var fromCheckout = true

        override fun onPageFinished(webView: WebView?, s: String?) {
            Log.d("LOG_COOKIES", "onPageFinished($s)")
            TrackingHelper.trackUrl(environmentManager.apiUrl)
            TrackingHelper.trackUrl(environmentManager.baseUrl)
            // Errors stay suppressed after a page finishes unless the cart has products, as
            // checked at the end of this method; onPageStarted and onPause turn suppression off
            // again.
            suppressErrors = true
            evaluatePendingJavascript()
            super.onPageFinished(webView, s)

            view?.hideProgress()
            // Runs only after the origin reload started in onResume, and is reset so later pages
            // keep their history.
            if (clearHistoryOnLoad) {
                view?.webView?.clearHistory()
                clearHistoryOnLoad = false
            }
            view?.updateToolbar()
            view?.refreshMenu()
            if (cartManager.hasProducts()) suppressErrors = false
        }

        override fun onPageStarted(view: WebView?, s: String?, bitmap: Bitmap?) {
            Log.d("LOG_COOKIES", "onPageStarted($s)")
            TrackingHelper.trackUrl(environmentManager.apiUrl)
            TrackingHelper.trackUrl(environmentManager.baseUrl)
            evaluatePendingJavascript()
            super.onPageStarted(view, s, bitmap)
            suppressErrors = false
            // The keyboard is hidden on page start only when the cart has products.
            if (cartManager.hasProducts())
                this@CartActivityPresenter.view?.hideKeyboard()
        }

        override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
            super.onReceivedError(view, errorCode, description, failingUrl)
            // Set after the base handling, so it marks the failure whatever the base client did.
            pageLoadSucceeded = false
        }

        // Allowed URLs are resolved as deep links instead of being loaded by the web view
        fun interceptUrl(url: String?): Boolean {
            evaluatePendingJavascript()
            return when {
                // A null URL is never intercepted, so the base client decides.
                url == null -> false
                (isAllowedUrl(url)) -> {
                    // Returns true at once to stop the web view loading the link; resolveDeeplink
                    // then shows a page or navigates asynchronously.
                    resolveDeeplink(url)
                    true
                }
                else -> false
            }
        }

        override fun shouldOverrideUrlLoading(webView: WebView?, request: WebResourceRequest?): Boolean {
            Log.d("LOG_COOKIES", "shouldOverrideUrlLoading(${request?.url})")
            TrackingHelper.trackUrl(environmentManager.apiUrl)
            TrackingHelper.trackUrl(environmentManager.baseUrl)
            evaluatePendingJavascript()
            val hasInterceptedUrl = interceptUrl(request?.url?.toString())
            // An intercepted URL returns true so the web view does not load it; any other URL is
            // left to the base client.
            return if (hasInterceptedUrl) true else super.shouldOverrideUrlLoading(webView, request)
        }
    }
}
