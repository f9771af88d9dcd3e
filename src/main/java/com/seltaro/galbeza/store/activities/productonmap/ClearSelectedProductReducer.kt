/*
 * Returns a copy of the state with no selected product and no open product list details.
 */
package com.seltaro.galbeza.store.activities.productonmap

internal object ClearSelectedProductReducer : (ProductOnMapState) -> ProductOnMapState {
    override fun invoke(state: ProductOnMapState) = state.copy(selectedProductId = null, productListDetails = null)
}
