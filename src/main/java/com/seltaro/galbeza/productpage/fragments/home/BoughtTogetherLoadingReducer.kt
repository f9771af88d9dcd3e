/*
 * Puts every bought-together item's button into the loading status at once. No other item and no
 * other state field changes.
 */
package com.seltaro.galbeza.productpage.fragments.home

import com.garleno.designsystem.cma.compose.CmaLoaderButtonStatus
import com.seltaro.galbeza.productpage.fragments.home.compose.ProductHomeState
import com.seltaro.galbeza.productpage.fragments.home.compose.item.ProductPageItem

object BoughtTogetherLoadingReducer : (ProductHomeState) -> ProductHomeState {
    override fun invoke(changeState: ProductHomeState): ProductHomeState {
        // Every BoughtTogetherItem gets the same status, so the items cannot show different
        // progress. An empty list stays empty.
        val items = changeState.items.map {
            when (it) {
                is ProductPageItem.BoughtTogetherItem ->
                    it.copy(buttonStatus = CmaLoaderButtonStatus.Loading)
                else -> it
            }
        }
        return changeState.copy(items = items,)
    }
}
