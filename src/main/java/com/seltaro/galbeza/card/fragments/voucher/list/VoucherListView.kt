package com.seltaro.galbeza.card.fragments.voucher.list

import com.seltaro.galbeza.user.model.MarketingVoucherData
import app.base.ui.FragmentBase

interface VoucherListView : FragmentBase {
    /**
     * Must be readable when the presenter builds its initial state.
     */
    val voucherData: MarketingVoucherData
}
