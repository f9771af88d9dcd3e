/*
 * Switches the footer button to its loading status. With a null footerItem, the returned copy
 * keeps it null and changes nothing else.
 */
package com.seltaro.galbeza.productpage.fragments.home

import com.garleno.designsystem.cma.compose.CmaLoaderButtonStatus
import com.seltaro.galbeza.productpage.fragments.home.compose.ProductHomeState

object AddToCartLoadingReducer : (ProductHomeState) -> ProductHomeState {
    override fun invoke(changeState: ProductHomeState): ProductHomeState {
        return changeState.copy(footerItem = changeState.footerItem?.copy(actionStatus = CmaLoaderButtonStatus.Loading),)
    }
}
