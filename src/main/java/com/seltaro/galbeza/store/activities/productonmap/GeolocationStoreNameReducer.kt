/*
 * Copies the given store's name into the state's storeName, replacing any earlier value.
 */
package com.seltaro.galbeza.store.activities.productonmap

import com.seltaro.galbeza.store.model.Store

internal class GeolocationStoreNameReducer(
    private val contextStore: Store,
) : (ProductOnMapState) -> ProductOnMapState {
    override fun invoke(state: ProductOnMapState) = state.copy(storeName = contextStore.name)
}
