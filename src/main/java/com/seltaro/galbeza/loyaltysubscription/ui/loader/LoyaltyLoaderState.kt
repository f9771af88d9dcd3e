package com.seltaro.galbeza.loyaltysubscription.ui.loader

import com.seltaro.galbeza.tech_compose.mvp.base.UiState

/**
 * UI state model for the loyalty program loader
 */
class LoyaltyLoaderState : UiState
