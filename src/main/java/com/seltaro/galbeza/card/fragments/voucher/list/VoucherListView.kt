package com.seltaro.galbeza.card.fragments.voucher.list

import com.seltaro.galbeza.user.model.MarketingVoucherData
import androidx.fragment.app.DialogFragment
import app.base.ui.FragmentBase

interface VoucherListView : FragmentBase {
    /**
     * Must be readable when the presenter builds its initial state.
     */
    val voucherData: MarketingVoucherData

    /**
     * Shows the detail of a voucher or of the rewarded action over the list.
     */
    fun showModal(dialog: DialogFragment)
}
