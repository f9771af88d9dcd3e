/*
 * Text shown by the sheet; both fields stay null until filled.
 */
package com.seltaro.galbeza.productpage.fragments.offers.ecoPart

import com.seltaro.galbeza.tech_compose.mvp.base.UiState

data class EcoPartState(
    val title: String? = null,
    val description: String? = null,
) : UiState
