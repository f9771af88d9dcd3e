package com.seltaro.galbeza.card.fragments.card

import app.base.ui.FragmentBase
import com.seltaro.galbeza.user.model.conversion.ui.PredictiveRewardUI
import com.seltaro.galbeza.user.model.loyaltycard.ui.LoyaltyCard

interface CardView: FragmentBase {

    /**
     * predictiveReward may be null; the loyalty card is always passed.
     */
    fun showPredictiveReward(loyaltyCard: LoyaltyCard, predictiveReward: PredictiveRewardUI?)

}
