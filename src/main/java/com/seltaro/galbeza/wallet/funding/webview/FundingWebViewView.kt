/*
 * Presenter's view contract: supplies the payment URL and the WebView, and ends the flow through
 * closeWithResult.
 */
package com.seltaro.galbeza.wallet.funding.webview

import android.webkit.WebView
import app.base.ui.FragmentBase
import com.seltaro.galbeza.wallet.funding.model.FundingResult

interface FundingWebViewView : FragmentBase {
    val url: String?
    val webView: WebView?

    fun closeWithResult(result: FundingResult, cookieId: String? = null)
}
