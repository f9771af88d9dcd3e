package com.seltaro.galbeza.productpage.fragments.home

import com.seltaro.galbeza.productpage.fragments.home.compose.item.ProductPageItem
import kotlinx.coroutines.delay

private const val DELAY = 2000L

// Shows the added state and scrolls to the first cross-sell item, then restores the button after a delay.
suspend fun ProductHomePresenter.addProductInCartWithDelay() {
    // indexOfFirst returns -1 when there is no cross-sell item. That becomes null, so no scroll
    // target is set.
    val index: Int? = state.items
        .indexOfFirst { it is ProductPageItem.CrossSellItem }
        .takeIf { it != -1 }
    reduceState { AddToCartFirstStatusReducer(this@addProductInCartWithDelay, index)(it) }
    delay(DELAY)
    reduceState { AddToCartFinalStatusReducer(this@addProductInCartWithDelay)(it) }
}
