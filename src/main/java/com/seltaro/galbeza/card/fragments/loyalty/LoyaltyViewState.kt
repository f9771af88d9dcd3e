/*
 * Holds the loyalty screen's UI state: an optional header plus home items, which default to empty.
 */
package com.seltaro.galbeza.card.fragments.loyalty

import com.seltaro.galbeza.card.fragments.loyalty.compose.LoyaltyDetailsHeaderState
import com.seltaro.galbeza.tech_compose.mvp.base.UiState
import app.home.items.HomeItem

data class LoyaltyViewState(
    val header: LoyaltyDetailsHeaderState? = null,
    val items: List<HomeItem> = emptyList()
) : UiState
