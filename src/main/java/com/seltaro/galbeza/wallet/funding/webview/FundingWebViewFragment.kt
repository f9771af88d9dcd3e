/*
 * Hosts the funding page: the Compose scaffold embeds a WebView, attaches the presenter's client
 * and asks the presenter to start the payment in it. The presenter reads the URL and the WebView
 * back through the view interface and ends the flow with closeWithResult, which stores the outcome
 * under the keys below and pops the fragment.
 */
package com.seltaro.galbeza.wallet.funding.webview

import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.fragment.navArgs
import com.seltaro.galbeza.designsytem.compose.components.base.BaseScaffold
import com.seltaro.galbeza.tech.navigation.setResult
import com.seltaro.galbeza.wallet.WalletStringIds
import com.seltaro.galbeza.wallet.funding.model.FundingResult
import dagger.hilt.android.AndroidEntryPoint

/**
 * A fragment to display the funding page in a WebView UI
 *
 * Once a result URL is loaded, the result of the funding process is returned.
 *
 * Pressing back when the WebView can't go back returns the canceled result.
 */
@AndroidEntryPoint
class FundingWebViewFragment : Hilt_FundingWebViewFragment<FundingWebViewState, FundingWebViewPresenter>(),
    FundingWebViewView {

    /**
     * Keys under which closeWithResult stores the outcome and the optional cookie id.
     */
    companion object {
        const val REQUEST_FUNDING_RESULT_KEY = "REQUEST_FUNDING_RESULT_KEY"
        const val REQUEST_FUNDING_RESULT_COOKIE_ID_KEY = "REQUEST_FUNDING_RESULT_COOKIE_ID_KEY"
    }

    /**
     * Stays null until the AndroidView factory runs, so a back press before then closes with the
     * canceled result.
     */
    override var webView: WebView? = null

    val navArgs: FundingWebViewArgs by navArgs()

    /**
     * The presenter reads this to collect the result URLs and then load the page.
     */
    override val url: String
        get() = navArgs.url

    @Composable
    override fun renderState(state: FundingWebViewState) {
        BaseScaffold(
            title = stringResource(id = WalletStringIds.funding_webview_title),
            showBackButton = true,
            onBackClick = { presenter.onBackPressed() },
        ) { innerPadding ->
            AndroidView(
                modifier = Modifier.padding(innerPadding),
                factory = { context ->
                    val webView = WebView(context).also { webView ->
                        webView.layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        // Attached before startPayment below, so the client can intercept
                        // navigation to the result URLs.
                        webView.webViewClient = presenter.webViewClient
                        // Kept for the presenter's back handling, which asks whether the WebView
                        // can go back.
                        this.webView = webView
                    }

                    webView.settings.apply {
                        javaScriptEnabled = true
                        domStorageEnabled = true
                        setSupportZoom(true)
                        builtInZoomControls = true
                        // Pinch zoom still works, without on-screen zoom buttons.
                        displayZoomControls = false
                        setGeolocationEnabled(true)
                    }

                    webView.webChromeClient = WebChromeClient()
                    presenter.startPayment(webView)
                    webView
                },
            )

        }

    }

    /**
     * The cookie key is left unset when the result URL carried no COOKIEID. The screen closes
     * once both results are set.
     */
    override fun closeWithResult(result: FundingResult, cookieId: String?) {
        // The outcome is always set, even for a back-press cancel that carries no cookie id.
        setResult(REQUEST_FUNDING_RESULT_KEY, result)
        cookieId?.let {
            setResult(REQUEST_FUNDING_RESULT_COOKIE_ID_KEY, it)
        }
        // Popping comes last, so both results are set before the screen leaves.
        popFragment()
    }
}
