/*
 * Reducer that sets the shown details to one product's details, replacing any category or product
 * shown before.
 */
package com.seltaro.galbeza.store.activities.productonmap

internal class ShowResultProductDetails(
    private val productListDetails: ProductListDetails.Single,
) : (ProductOnMapState) -> ProductOnMapState {
    override fun invoke(state: ProductOnMapState): ProductOnMapState = state.copy(
        productListDetails = productListDetails
    )
}
