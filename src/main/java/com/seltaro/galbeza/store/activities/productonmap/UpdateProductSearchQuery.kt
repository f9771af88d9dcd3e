/*
 * Reducer that replaces only the search query in state with the given string.
 */
package com.seltaro.galbeza.store.activities.productonmap

internal class UpdateProductSearchQuery(
   private val query: String
): (ProductOnMapState) -> ProductOnMapState {
    override fun invoke(state: ProductOnMapState) = state.copy(
        searchQuery = query,
    )
}
