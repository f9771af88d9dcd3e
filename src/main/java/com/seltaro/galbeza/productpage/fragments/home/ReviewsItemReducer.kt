/*
 * Merges a reviews item into the page's item list by passing its type-and-item pair to
 * addOrReplaceItem.
 */
package com.seltaro.galbeza.productpage.fragments.home

import com.seltaro.galbeza.productpage.fragments.home.compose.ProductHomeState
import com.seltaro.galbeza.productpage.fragments.home.compose.item.ProductPageItem
import com.seltaro.galbeza.productpage.fragments.home.compose.item.ProductPageItemType
import com.seltaro.galbeza.productpage.fragments.home.compose.item.addOrReplaceItem

private class ReviewsItemReducer(
    private val pair: Pair<ProductPageItemType, ProductPageItem.ReviewsItem>,
) : (ProductHomeState) -> ProductHomeState {

    /**
     * Only the items list changes, and apiState, title, scroll target and the other fields are
     * kept from the incoming state.
     */
    override fun invoke(state: ProductHomeState): ProductHomeState =
        state.copy(items = state.items.addOrReplaceItem(pair))
}
