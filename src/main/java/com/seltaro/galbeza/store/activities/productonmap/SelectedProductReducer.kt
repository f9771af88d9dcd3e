/*
 * Opens a section in the state and selects the product in it whose id matches.
 */
package com.seltaro.galbeza.store.activities.productonmap

internal class SelectedProductReducer(
    private val section: ProductListDetails,
    private val productId: String,
) : (ProductOnMapState) -> ProductOnMapState {
    override fun invoke(state: ProductOnMapState): ProductOnMapState {
        // If no product has this id, the selection becomes null while the section is still opened.
        val product = section.products.find { it.id == productId }
        return state.copy(
            selectedProductId = product?.id,
            productListDetails = section,
        )
    }
}
