/*
 * Presents the voucher list. Its state starts from the data the view exposes, and a tapped item
 * opens a detail modal, chosen by the item's type, through the view.
 */
package com.seltaro.galbeza.card.fragments.voucher.list

import com.garleno.analytics.features.account.AccountEvent
import com.garleno.analytics.analytics
import com.garleno.core.di.CustomerMobileSDK
import com.seltaro.galbeza.card.fragments.voucher.detail.TargetedOfferModalFragment
import com.seltaro.galbeza.card.fragments.voucher.modal.reward.RewardedActionModalFragment
import com.seltaro.galbeza.tech_compose.mvp.base.StatefulPresenter
import com.seltaro.galbeza.user.model.MarketingVoucherData

class VoucherListPresenter(
    view: VoucherListView
) : StatefulPresenter<VoucherListView, VoucherListState>(view) {
    /**
     * Needs an attached view; with none it throws IllegalStateException rather than start from
     * empty data.
     */
    override fun initialState(): VoucherListState = VoucherListState(
        voucherData = view?.voucherData ?: error("Null state is not allowed")
    )

    fun onVoucherClicked(voucher: MarketingVoucherData.VoucherItem) {
        // Items of any other subtype are ignored, so no modal opens for them.
        when (voucher) {
            is MarketingVoucherData.Voucher -> view?.showModal(TargetedOfferModalFragment.newInstance(voucher))
            is MarketingVoucherData.RewardedAction -> showRewardedActionModal(voucher)
            else -> {}
        }
    }

    private fun showRewardedActionModal(action: MarketingVoucherData.RewardedAction) {
        // The analytics event is sent before the modal is shown, and only for rewarded actions,
        // never for plain vouchers.
        CustomerMobileSDK.analytics.sendEvent(AccountEvent.ACCOUNT_TARGETED_OFFERS_REWARDED_ACTIONS_BUTTON)
        view?.showModal(RewardedActionModalFragment.newInstance(action))
    }
}
