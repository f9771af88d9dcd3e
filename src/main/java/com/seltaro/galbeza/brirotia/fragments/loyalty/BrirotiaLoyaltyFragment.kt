/*
 * Compose-based fragment that renders loyalty state and forwards voucher selection, retry, back
 * and apply actions to the presenter. Leaving the screen always goes through isBackHandled, which
 * records an event before popping the navigation back stack.
 */
package com.seltaro.galbeza.brirotia.fragments.loyalty

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import com.seltaro.galbeza.brirotia.fragments.loyalty.ui.BrirotiaLoyaltyGraph
import com.seltaro.galbeza.tech_compose.mvp.base.FragmentComposable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BrirotiaLoyaltyFragment :
    Hilt_BrirotiaLoyaltyFragment<BrirotiaLoyaltyState, BrirotiaLoyaltyPresenter>(),
    BrirotiaLoyaltyStateMvp.View {

    @Composable
    override fun Content(state: BrirotiaLoyaltyState) {
        BrirotiaLoyaltyGraph(
            state,
            onSelectVoucher = { id -> presenter.selectCoupon(id) },
            onRetryClicked = { presenter.getCurrentUserCart() },
            onBackPressed = { id -> if (id == null) isBackHandled() else presenter.selectCoupon(id, true) },
            onApplyPressed = {
                presenter.trackApplyVoucherClick()
                isBackHandled()
            }
        )
    }

    /**
     * Also called by the presenter after a successful apply, so every exit path records the select
     * event and returns whether the pop happened.
     */
    override fun isBackHandled(): Boolean {
        presenter.trackSelectVoucherClick()
        return findNavController().popBackStack()
    }
}
