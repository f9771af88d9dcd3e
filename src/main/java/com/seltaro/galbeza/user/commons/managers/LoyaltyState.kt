package com.seltaro.galbeza.user.commons.managers

import com.seltaro.galbeza.user.model.loyaltycard.ui.LoyaltyData

/**
 * Either there is no loyalty card, or a valid one with its data.
 */
sealed class LoyaltyState {
    object NoLoyaltyCard : LoyaltyState()
    data class ValidLoyaltyCard(val loyaltyCardAndProgram: LoyaltyData) : LoyaltyState()

}
