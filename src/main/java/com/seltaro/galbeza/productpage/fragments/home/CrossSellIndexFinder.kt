/*
 * Sets the scroll target to the position of the first cross-sell item in the list.
 */
package com.seltaro.galbeza.productpage.fragments.home

import com.seltaro.galbeza.productpage.fragments.home.compose.ProductHomeState
import com.seltaro.galbeza.productpage.fragments.home.compose.item.ProductPageItem

private object CrossSellIndexFinder : (ProductHomeState) -> ProductHomeState {

    /**
     * indexOfFirst returns -1 when there is no cross-sell item, and takeIf turns that into null.
     * For example, items [header, crossSell] give 1, and items with no cross-sell give null.
     */
    override fun invoke(state: ProductHomeState): ProductHomeState =
        state.copy(
            scrollToIndex = state.items
                .indexOfFirst { it is ProductPageItem.CrossSellItem }
                .takeIf { it != -1 }
        )
}
