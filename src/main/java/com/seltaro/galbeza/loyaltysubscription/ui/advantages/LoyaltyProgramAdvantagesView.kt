package com.seltaro.galbeza.loyaltysubscription.ui.advantages

import app.base.ui.BaseNavigator

/**
 * View of the loyalty program advantages screen, exposing its current state
 */
interface LoyaltyProgramAdvantagesView : BaseNavigator {

    /**
     * The presenter reads this to seed its initial state.
     */
    val state: LoyaltyProgramAdvantagesState
}
