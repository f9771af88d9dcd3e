/*
 * Marks the product page state as loading by replacing only apiState and keeping every other
 * field.
 */
package com.seltaro.galbeza.productpage.fragments.home

import com.seltaro.galbeza.productpage.fragments.home.compose.ProductHomeState
import app.result.Result

private object ApiLoadingReducer : (ProductHomeState) -> ProductHomeState {

    override fun invoke(state: ProductHomeState): ProductHomeState =
        state.copy(apiState = Result.Loading)
}
