/*
 * Drives the card screen. When the view is created, it reads the loyalty card from UserManager and
 * passes it to the view together with the predictive reward from the point conversion, which may
 * be null. When there is no loyalty card, the view is never called. Analytics tag the screen as
 * MY_VOUCHERS.
 */
package com.seltaro.galbeza.card.fragments.card

import com.garleno.analytics.AnalyticsPage
import com.garleno.analytics.features.account.AccountPage
import com.seltaro.galbeza.tech.core.di.BasePresenter
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager
import com.seltaro.galbeza.user.commons.managers.UserManager

class CardPresenter(
    v: CardView,
    private val userManager: UserManager,
    private val countryConfigManager: CountryConfigManager,
) : BasePresenter<CardView>(v) {

    override val analyticsPage: AnalyticsPage = AccountPage.MY_VOUCHERS

    override fun onViewCreated() {
        super.onViewCreated()
        // also runs only for a non-null card. The view is null-checked as well, so a detached view
        // receives nothing.
        userManager.loyaltyCard?.also {
            view?.showPredictiveReward(
                loyaltyCard = it,
                predictiveReward = userManager.pointConversion?.predictiveReward,
            )
        }
    }
}
