package com.seltaro.galbeza.productpage.fragments.installment

import com.seltaro.galbeza.tech_compose.mvp.base.UiState

/**
 * The page shown by the instalment web view: an address to load or an HTML page.
 */
data class InstallmentState(
    val content: String = "",
    val contentType: InstallmentContentType = InstallmentContentType.URL,
) : UiState
