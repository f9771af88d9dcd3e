/*
 * Shows the voucher list: voucherData comes from the navigation arguments, VoucherListScreen draws
 * each state, taps go to the presenter and back goes to the host activity.
 */
package com.seltaro.galbeza.card.fragments.voucher.list

import androidx.compose.runtime.Composable
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import com.seltaro.galbeza.user.model.MarketingVoucherData
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VoucherListFragment : Hilt_VoucherListFragment<VoucherListState, VoucherListPresenter>(), VoucherListView {

    /**
     * Read lazily from the fragment arguments on first access.
     */
    val navArgs: VoucherListFragmentArgs by navArgs()

    override val voucherData: MarketingVoucherData
        get() = navArgs.marketingVouchers

    @Composable
    override fun Content(state: VoucherListState) {
        VoucherListScreen(
            state.voucherData,
            onVoucherClicked = { presenter.onVoucherClicked(it) },
            navigationPressed = { activity?.onBackPressed() },
        )
    }

    override fun showModal(dialog: DialogFragment) {
        // The dialog's simple class name is its tag in the child fragment manager.
        dialog.show(childFragmentManager, dialog.javaClass.simpleName)
    }
}
