/*
 * Sets the page-level scroll target; unlike the gallery reducer, a null index is stored as null,
 * not 0.
 */
package com.seltaro.galbeza.productpage.fragments.home

import com.seltaro.galbeza.productpage.fragments.home.compose.ProductHomeState

internal class ScrollToReviewReducer(
    private val index: Int?
) : (ProductHomeState) -> ProductHomeState {

    override fun invoke(state: ProductHomeState): ProductHomeState {
        return state.copy(scrollToIndex = index)
    }
}
