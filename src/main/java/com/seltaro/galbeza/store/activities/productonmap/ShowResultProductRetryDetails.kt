/*
 * Reducer that sets the shown details to the given single product as is, leaving its coordinates
 * and the other fields unchanged.
 */
package com.seltaro.galbeza.store.activities.productonmap

internal class ShowResultProductRetryDetails(
    private val productListDetails: ProductListDetails.Single,
) : (ProductOnMapState) -> ProductOnMapState {
    override fun invoke(state: ProductOnMapState): ProductOnMapState = state.copy(
        productListDetails = productListDetails
    )
}
