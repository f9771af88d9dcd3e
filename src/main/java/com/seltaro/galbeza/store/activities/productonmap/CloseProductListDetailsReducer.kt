/*
 * Returns a copy of the state with the product list details closed, leaving the selection as it
 * is.
 */
package com.seltaro.galbeza.store.activities.productonmap

internal object CloseProductListDetailsReducer : (ProductOnMapState) -> ProductOnMapState {
    override fun invoke(state: ProductOnMapState) = state.copy(productListDetails = null)
}
