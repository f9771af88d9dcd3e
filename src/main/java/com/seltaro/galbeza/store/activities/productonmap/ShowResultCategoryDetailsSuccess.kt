/*
 * Reducer that sets the shown product-list details to the given category unchanged and keeps every
 * other state field.
 */
package com.seltaro.galbeza.store.activities.productonmap

internal class ShowResultCategoryDetailsSuccess(
    private val categoryDetails: ProductListDetails.Category,
) : (ProductOnMapState) -> ProductOnMapState {
    override fun invoke(state: ProductOnMapState): ProductOnMapState = state.copy(
        productListDetails = categoryDetails
    )
}
