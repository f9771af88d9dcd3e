/*
 * Reducer that sets the shown product-list details to the given category unchanged and leaves
 * every other state field as it was.
 */
package com.seltaro.galbeza.store.activities.productonmap

internal class ShowResultCategoryDetailsFailure(
    private val categoryDetails: ProductListDetails.Category,
) : (ProductOnMapState) -> ProductOnMapState {
    override fun invoke(state: ProductOnMapState): ProductOnMapState = state.copy(
        productListDetails = categoryDetails
    )
}
