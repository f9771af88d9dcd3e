package com.seltaro.galbeza.brirotia.fragments.loyalty

import com.seltaro.galbeza.brirotia.model.BrirotiaLoyaltyCoupon
import com.seltaro.galbeza.tech_compose.mvp.base.UiState
import app.result.Result

/**
 * Every field has a default, so BrirotiaLoyaltyState() is a complete state: no coupons, no
 * selection, zero points.
 */
data class BrirotiaLoyaltyState(
    val apiState: Result = Result.Success,
    val clientType: String? = null,
    val price: Double = 0.0,
    val discountPrice: Double? = null,
    val coupons: List<BrirotiaLoyaltyCoupon> = emptyList(),
    val initialVoucherId: String? = null,
    val selectedVoucherId: String? = null,
    val rewardPoints: Int = 0
) : UiState
