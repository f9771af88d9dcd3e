/*
 * Clears the pending scroll target by setting scrollToIndex to null and leaves all other state
 * fields unchanged.
 */
package com.seltaro.galbeza.productpage.fragments.home

import com.seltaro.galbeza.productpage.fragments.home.compose.ProductHomeState

private object ScrollIndexClearer : (ProductHomeState) -> ProductHomeState {

    override fun invoke(state: ProductHomeState): ProductHomeState =
        state.copy(scrollToIndex = null)
}
