/*
 * Presenter for the rewarded-action modal that records a screen view whenever it starts. Of the
 * selectable actions, DECLARE_A_MOVE alone has an effect: it sends an analytics event, starts the
 * declare-a-move dynamic form, then dismisses the view when that view is a DialogFragment.
 */
package com.seltaro.galbeza.card.fragments.voucher.modal.reward

import androidx.fragment.app.DialogFragment
import com.garleno.analytics.analytics
import com.garleno.analytics.features.account.AccountEvent
import com.garleno.analytics.features.account.AccountPage
import com.garleno.core.di.CustomerMobileSDK
import com.seltaro.galbeza.tech.core.di.BasePresenter
import com.seltaro.galbeza.tech.navigation.dynamicforms.DynamicFormConstants
import com.seltaro.galbeza.user.model.marketingvouchers.response.RewardedActionValue

class RewardedActionPresenter(
    v: RewardedActionView
) : BasePresenter<RewardedActionView>(v) {

    /**
     * Tracking runs on each onStart call, so returning to the modal records the screen again.
     */
    override fun onStart() {
        super.onStart()
        CustomerMobileSDK.analytics.trackScreen(AccountPage.TARGETED_OFFER_REWARDED_ACTIONS_DETAILS)
    }

    fun onActionSelected(action: RewardedActionValue) {
        when (action) {
            RewardedActionValue.DECLARE_A_MOVE -> {
                CustomerMobileSDK.analytics.sendEvent(AccountEvent.REWARDED_ACTIONS_DECLARE_MOVE_BUTTON)
                // Without a context, neither the form opens nor the dialog closes, though the
                // event has already been sent.
                view?.getContext()?.let {
                    view?.startActivity2(
                        DynamicFormConstants.Ids.DeclareAMove.buildIntent(it),
                        false
                    )
                    (view as? DialogFragment)?.dismiss()
                }
            }
            else -> {}
        }
    }

}
