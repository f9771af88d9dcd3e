/*
 * Puts the footer button into its added status and sets the scroll target, as the first step of
 * addProductInCartWithDelay before its delay.
 */
package com.seltaro.galbeza.productpage.fragments.home

import app.di.DrawableResources
import app.di.StringResources
import com.garleno.designsystem.cma.compose.CmaLoaderButtonStatus
import com.seltaro.galbeza.productpage.fragments.home.compose.ProductHomeState

class AddToCartFirstStatusReducer(
    private val presenter: ProductHomePresenter,
    private val index: Int?
) : (ProductHomeState) -> ProductHomeState {
    override fun invoke(changeState: ProductHomeState): ProductHomeState {
        val footerItem = changeState.footerItem?.copy(
            actionStatus = CmaLoaderButtonStatus.Normal(
                DrawableResources.addedIcon,
                presenter.hostContext.getString(StringResources.addedToCartLabel),
                false,
            )
        )
        // The index is written even when it is null, so a state without any cross-sell item clears
        // an earlier scroll target. A null footerItem stays null.
        return changeState.copy(scrollToIndex = index, footerItem = footerItem,)
    }
}
