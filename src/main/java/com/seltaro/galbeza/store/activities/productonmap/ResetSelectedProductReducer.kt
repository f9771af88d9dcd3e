/*
 * Returns a copy of the state with the selected product and its list details both cleared.
 */
package com.seltaro.galbeza.store.activities.productonmap

internal object ResetSelectedProductReducer : (ProductOnMapState) -> ProductOnMapState {
    override fun invoke(state: ProductOnMapState) = state.copy(selectedProductId = null, productListDetails = null)
}
