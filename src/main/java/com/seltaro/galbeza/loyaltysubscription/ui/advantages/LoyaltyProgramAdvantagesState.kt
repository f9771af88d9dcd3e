package com.seltaro.galbeza.loyaltysubscription.ui.advantages

import com.seltaro.galbeza.tech_compose.mvp.base.UiState
import com.seltaro.galbeza.user.model.programs.ui.Description

/**
 * UI state model for the loyalty program advantages
 */
data class LoyaltyProgramAdvantagesState(val advantages: List<Description> = emptyList()) : UiState
