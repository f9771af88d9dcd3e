package com.seltaro.galbeza.productpage.fragments.home

import app.di.DrawableResources
import app.di.StringResources
import kotlinx.coroutines.delay

private const val SAMPLE_TO_BASKET_DELAY = 2000L

// Stops the sample loader, shows the added state, then restores the sample button after a delay.
suspend fun ProductHomePresenter.addSampleProductInCartWithDelay() {
    // Turns the sample loader off before the added label and icon are forwarded.
    forwardSampleLoading(false)
    val firstText = hostContext.getString(StringResources.addedToCartLabel)
    forwardSampleButton(firstText, DrawableResources.addedIcon)
    // After 2000 ms the add-to-cart text and icon return.
    delay(SAMPLE_TO_BASKET_DELAY)
    val secondText = hostContext.getString(StringResources.addToCartLabel)
    forwardSampleButton(secondText, DrawableResources.addToCartIcon)
}
