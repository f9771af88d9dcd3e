package com.seltaro.galbeza.card.fragments.voucher.list

import com.seltaro.galbeza.tech_compose.mvp.base.UiState
import com.seltaro.galbeza.user.model.MarketingVoucherData

/**
 * The vouchers and rewarded action shown by the list.
 */
data class VoucherListState(
    val voucherData: MarketingVoucherData,
) : UiState
