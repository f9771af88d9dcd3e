/*
 * Builds a copy of the state whose footer button is back to normal, with the add-to-cart icon and
 * label. This is the same status that AddToCartFinalStatusReducer sets.
 */
package com.seltaro.galbeza.productpage.fragments.home

import app.di.DrawableResources
import app.di.StringResources
import com.garleno.designsystem.cma.compose.CmaLoaderButtonStatus
import com.seltaro.galbeza.productpage.fragments.home.compose.ProductHomeState

class AddToCartResetStatusReducer(private val presenter: ProductHomePresenter) : (ProductHomeState) -> ProductHomeState {
    override fun invoke(changeState: ProductHomeState): ProductHomeState {
        // This is skipped when footerItem is null, so a missing footer stays missing and no label
        // is placed anywhere.
        val footerItem = changeState.footerItem?.copy(
            actionStatus = CmaLoaderButtonStatus.Normal(
                DrawableResources.addToCartIcon,
                presenter.hostContext.getString(StringResources.addToCartLabel),
                true,
            )
        )
        return changeState.copy(footerItem = footerItem,)
    }
}
