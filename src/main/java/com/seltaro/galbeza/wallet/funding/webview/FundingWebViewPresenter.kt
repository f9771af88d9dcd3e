package com.seltaro.galbeza.wallet.funding.webview

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.seltaro.galbeza.tech_compose.mvp.base.StatefulPresenter
import com.seltaro.galbeza.wallet.funding.model.FundingResult

class FundingWebViewPresenter(v: FundingWebViewView) :
    StatefulPresenter<FundingWebViewView, FundingWebViewState>(v) {


    /**
     * Client that closes the view with the matching result once one of the
     * result URLs is loaded.
     */
    val webViewClient = ResultUrlWebViewClient { result, cookieId ->
        view?.closeWithResult(result, cookieId)
    }

    override fun initialState(): FundingWebViewState {
        return FundingWebViewState()
    }

    /**
     * A missing query parameter is parsed from an empty string rather than skipped.
     */
    fun parseReturnUrls(calledUrl: String) {
        val url = Uri.parse(calledUrl)

        val acceptUrl = Uri.parse(url.getQueryParameter("ACCEPTURL") ?: "")
        webViewClient.resultUrls[FundingResult.SUCCESS] = acceptUrl

        val cancelUrl = Uri.parse(url.getQueryParameter("CANCELURL") ?: "")
        // Cancel, decline and error URLs equal to the accept URL are not registered, so such a URL
        // always resolves to SUCCESS.
        if (acceptUrl.toString() != cancelUrl.toString()) {
            webViewClient.resultUrls[FundingResult.CANCELED] = cancelUrl
        }

        val declineUrl = Uri.parse(url.getQueryParameter("DECLINEURL") ?: "")
        if (acceptUrl.toString() != declineUrl.toString()) {
            webViewClient.resultUrls[FundingResult.DECLINED] = declineUrl
        }

        val errorUrl = Uri.parse(url.getQueryParameter("EXCEPTIONURL") ?: "")
        if (acceptUrl.toString() != errorUrl.toString()) {
            webViewClient.resultUrls[FundingResult.ERROR] = errorUrl
        }
    }

    /**
     * Reads the result URLs from the payment URL and posts it in the WebView
     *
     */
    fun startPayment(webView: WebView) {
        // Does nothing if the view is detached or has no URL.
        view?.url?.let { url ->
            parseReturnUrls(url)
            // Posted with an empty body; only the URL itself carries the parameters.
            webView.postUrl(
                url,
                byteArrayOf()
            )
        }
    }


    /**
     * Goes back in the WebView, or closes with the canceled result when it can't go back
     *
     */
    fun onBackPressed() {
        val webView = view?.webView
        if (webView?.canGoBack() == true) {
            webView.goBack()
        } else {
            view?.closeWithResult(FundingResult.CANCELED)
        }
    }

    class ResultUrlWebViewClient(
        val onResultUrl: (FundingResult, String?) -> Unit
    ) : WebViewClient() {

        /**
         * Filled by parseReturnUrls. While it is empty, no navigation is intercepted.
         */
        val resultUrls: HashMap<FundingResult, Uri> = hashMapOf()

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            val url = request?.url
            url?.let {
                // Only host and path are compared, so the query string of the loaded URL is
                // ignored. If two entries share host and path, HashMap order decides.
                resultUrls.entries.forEach { resultUrl ->
                    if (url.path == resultUrl.value.path && url.host == resultUrl.value.host) {
                        // Check if the final url is equal to the one saved in the results
                        val cookieId = url.getQueryParameter("COOKIEID")
                        onResultUrl.invoke(resultUrl.key, cookieId)
                        // Returning true keeps the WebView from loading the result page.
                        return true
                    }
                }
            }
            return super.shouldOverrideUrlLoading(view, request)
        }
    }
}
