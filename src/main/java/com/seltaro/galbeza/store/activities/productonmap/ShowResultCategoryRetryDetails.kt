/*
 * Reducer that sets the shown product-list details to the given category as is, without adding
 * coordinates or touching other fields.
 */
package com.seltaro.galbeza.store.activities.productonmap

internal class ShowResultCategoryRetryDetails(
    private val categoryDetails: ProductListDetails.Category
) : (ProductOnMapState) -> ProductOnMapState {
    override fun invoke(state: ProductOnMapState): ProductOnMapState = state.copy(
        productListDetails = categoryDetails
    )
}
