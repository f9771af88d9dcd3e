/*
 * Shows a payment simulation in a WebView inside a scaffold with a title and a back button. The
 * content and contentType properties read the fragment's arguments. renderState does not use these
 * properties; it loads whatever the given InstallmentState holds. That content is treated as an
 * address or as inline HTML, depending on its type.
 */
package com.seltaro.galbeza.productpage.fragments.installment

import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import com.seltaro.galbeza.designsytem.compose.components.base.BaseScaffold
import dagger.hilt.android.AndroidEntryPoint
import resources.R

/**
 * Shows an instalment payment simulation: the provider's page (URL) or the simulation widget that
 * the product API returned (HTML), as ProductPageDirections.toInstallmentWebview hands it over.
 */
@AndroidEntryPoint
class InstallmentWebViewFragment :
    Hilt_InstallmentWebViewFragment<InstallmentState, InstallmentPresenter>(),
    InstallmentView {

    /**
     * A missing "content" argument gives an empty string, while a fragment with no arguments
     * bundle makes requireArguments throw.
     */
    override val content: String
        get() = requireArguments().getString("content").orEmpty()

    /**
     * A missing argument, or one that is not an InstallmentContentType, falls back to URL.
     */
    override val contentType: InstallmentContentType
        get() = requireArguments().getSerializable("contentType") as? InstallmentContentType
            ?: InstallmentContentType.URL

    @Composable
    override fun renderState(state: InstallmentState) {
        BaseScaffold(
            title = stringResource(R.string.installment_title),
            showBackButton = true,
            onBackClick = ::popFragment,
        ) { innerPadding ->
            AndroidView(
                modifier = Modifier.padding(innerPadding),
                factory = { context ->
                    WebView(context).also { webView ->
                        webView.layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        // A plain WebViewClient keeps link navigation inside this WebView instead
                        // of opening a browser.
                        webView.webViewClient = WebViewClient()
                        webView.settings.javaScriptEnabled = true
                        // AndroidView runs the factory only when it creates the view, and there is
                        // no update block, so a later state does not reload the page.
                        when (state.contentType) {
                            InstallmentContentType.URL -> webView.loadUrl(state.content)
                            // With a null base URL, relative links in the HTML have no page
                            // address to resolve against.
                            InstallmentContentType.HTML -> webView.loadDataWithBaseURL(null, state.content, "text/html", "UTF-8", null)
                        }
                    }
                },
            )
        }
    }
}
