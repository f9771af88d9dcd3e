/*
 * Empty UI state: renderState draws the same WebView whatever it holds.
 */
package com.seltaro.galbeza.wallet.funding.webview

import com.seltaro.galbeza.tech_compose.mvp.base.UiState

class FundingWebViewState : UiState
