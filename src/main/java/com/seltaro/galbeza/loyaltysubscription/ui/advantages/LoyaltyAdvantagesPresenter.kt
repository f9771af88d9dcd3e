package com.seltaro.galbeza.loyaltysubscription.ui.advantages

import com.garleno.analytics.AnalyticsPage
import com.garleno.analytics.features.account.AccountPage
import com.seltaro.galbeza.tech_compose.mvp.base.StatefulPresenter

/**
 * Presenter for the information page of available advantages for
 * the selected loyalty program.
 */
class LoyaltyAdvantagesPresenter(v: LoyaltyProgramAdvantagesView) :
    StatefulPresenter<LoyaltyProgramAdvantagesView, LoyaltyProgramAdvantagesState>(v) {

    /**
     * Reuses the state already held by the view, and falls back to an empty advantages list when
     * no view is attached.
     */
    override fun initialState() = view?.state ?: LoyaltyProgramAdvantagesState()

    override val analyticsPage: AnalyticsPage = AccountPage.MY_LOYALTY_ADVANTAGES
}
