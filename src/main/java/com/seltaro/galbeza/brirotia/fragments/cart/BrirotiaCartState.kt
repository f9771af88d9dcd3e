/*
 * Holds the cart screen's UiState. Its defaults describe an empty, loading cart with no dialog.
 */
package com.seltaro.galbeza.brirotia.fragments.cart

import app.result.Result
import com.seltaro.galbeza.brirotia.fragments.cart.ui.DialogState
import com.seltaro.galbeza.brirotia.model.BrirotiaLoyaltyCoupon
import com.seltaro.galbeza.tech_compose.mvp.base.UiState

/**
 * toCartState leaves displayedItems and hiddenItems at their defaults. Because hiddenItems is a
 * MutableList, copy() shares the same list instance between the old and new states.
 */
data class BrirotiaCartState(
    val apiState: Result = Result.Loading,
    val shouldAnimateFirstItem: Boolean = true,
    val dialogStatus: DialogState = DialogState.Hidden,

    val storeName: String = "",

    val items: List<BrirotiaCartItemUi> = emptyList(),
    val displayedItems: List<BrirotiaCartItemUi> = emptyList(),
    val hiddenItems: MutableList<BrirotiaCartItemUi> = mutableListOf(),

    val price: Double = 0.0,
    val discountPrice: Double? = null,
    val totalQuantity: Int = 0,

    val selectedCoupon: BrirotiaLoyaltyCoupon? = null,
    val coupons: List<BrirotiaLoyaltyCoupon> = emptyList(),
    ) : UiState
