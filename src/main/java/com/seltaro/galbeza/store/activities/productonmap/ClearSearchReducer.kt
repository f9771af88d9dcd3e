/*
 * Returns a copy of the state with the search query cleared.
 */
package com.seltaro.galbeza.store.activities.productonmap

internal object ClearSearchReducer : (ProductOnMapState) -> ProductOnMapState {
    override fun invoke(state: ProductOnMapState) = state.copy(searchQuery = null)
}
