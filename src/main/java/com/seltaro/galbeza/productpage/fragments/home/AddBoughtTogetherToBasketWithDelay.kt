package com.seltaro.galbeza.productpage.fragments.home

import kotlinx.coroutines.delay

private const val BOUGHT_TOGETHER_TO_BASKET_DELAY = 2000L

// Shows the added state on bought-together items, then restores their buttons after a delay.
suspend fun ProductHomePresenter.addBoughtTogetherToBasketWithDelay() {
    reduceState { BoughtTogetherFirstStatusReducer(this@addBoughtTogetherToBasketWithDelay)(it) }
    // The added state stays visible for 2000 ms before the buttons are restored.
    delay(BOUGHT_TOGETHER_TO_BASKET_DELAY)
    reduceState { BoughtTogetherSecondStatusReducer(this@addBoughtTogetherToBasketWithDelay)(it) }
}
