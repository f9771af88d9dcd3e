/*
 * Restores the footer add-to-cart button to its normal status with the add-to-cart icon and label,
 * as the step addProductInCartWithDelay applies once its delay ends, and returns a copy that keeps
 * every other field.
 */
package com.seltaro.galbeza.productpage.fragments.home

import app.di.DrawableResources
import app.di.StringResources
import com.garleno.designsystem.cma.compose.CmaLoaderButtonStatus
import com.seltaro.galbeza.productpage.fragments.home.compose.ProductHomeState

class AddToCartFinalStatusReducer(private val presenter: ProductHomePresenter) : (ProductHomeState) -> ProductHomeState {
    override fun invoke(changeState: ProductHomeState): ProductHomeState {
        // If footerItem is null, it stays null, so the state comes back with no visible change.
        return changeState.copy(
            footerItem = changeState.footerItem?.copy(
                actionStatus = CmaLoaderButtonStatus.Normal(
                    DrawableResources.addToCartIcon,
                    presenter.hostContext.getString(StringResources.addToCartLabel),
                    true,
                ),
            ),
        )
    }
}
