package com.seltaro.galbeza.loyaltysubscription.ui.programs

import app.result.Result
import com.seltaro.galbeza.tech_compose.mvp.base.UiState
import com.seltaro.galbeza.user.model.programs.ui.LoyaltyProgram

/**
 * Example: with no re-adhesion, a selected id that is absent from programs gives true, an active
 * selected program gives false, and no selection always gives false.
 */
data class LoyaltyProgramsState(
    val programs: List<LoyaltyProgram> = emptyList(),
    val apiState: Result = Result.Loading,
    val selectedProgramId: String? = null,
    val isReadhesion: Boolean,
) : UiState {
    // A selected program needs a subscription on re-adhesion or when it is not active yet.
    fun needsSubscription(): Boolean = selectedProgramId != null && (isReadhesion ||
            !(programs.firstOrNull { it.id == selectedProgramId }?.isActive == true))
}
