/*
 * Shows a survey page in a WebView once its URL is known. The presenter fetches the URL and stores
 * it in SurveyState. Content shows a loader while the URL is null, then swaps in the WebView.
 */
package com.talrarix.android.app.activities.survey

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.garleno.designsystem.cma.compose.CmaLoader
import com.seltaro.galbeza.designsytem.compose.components.base.BaseScaffold

class SurveyActivity :
    Hilt_SurveyActivity<SurveyState, SurveyActivityPresenter>(),
    SurveyView {

    /**
     * A missing extra or an unrecognised string gives null. The presenter treats null as a reason
     * to close the screen.
     */
    override val surveyFeature: SurveyFeature?
        get() = SurveyFeature.findByValue(intent.getStringExtra("shortcut_survey_feature"))

    @Composable
    override fun Content(state: SurveyState) {
        BaseScaffold(
            onBackClick = { finishAfterTransition() }
        ) { innerPadding ->

            val url = state.url
            if (url == null) {
                CmaLoader(Modifier.fillMaxSize().padding(innerPadding))
            } else {

                // AndroidView runs factory only when the view is first created. A later change of
                // state.url will not reload the page, because no update block is given.
                AndroidView(
                    factory = {
                        WebView(this@SurveyActivity).apply {
                            // Setting a plain WebViewClient keeps link navigation inside this
                            // WebView instead of handing it to another app.
                            webViewClient = WebViewClient()
                            settings.apply {
                                javaScriptEnabled = true
                                domStorageEnabled = true
                                setSupportZoom(true)
                                builtInZoomControls = true
                                // Pinch zoom stays on, while the on-screen zoom buttons are
                                // hidden.
                                displayZoomControls = false
                                setGeolocationEnabled(true)
                            }
                            loadUrl(url)
                        }
                    },
                    modifier = Modifier.fillMaxSize().padding(innerPadding)
                )
            }
        }
    }
}
