/*
 * Reducer that converts the given map positions with toCoordinates and writes them as the
 * category's coordinates through copy. It then stores that copy as the shown product-list details
 * and leaves the other state fields untouched.
 */
package com.seltaro.galbeza.store.activities.productonmap

import com.seltaro.galbeza.tech.navigation.productonmap.model.ItemPosition
import com.seltaro.galbeza.tech.navigation.productonmap.model.toCoordinates

internal class ShowResultCategoryPositions(
    private val categoryDetails: ProductListDetails.Category,
    private val positions: List<ItemPosition>
) : (ProductOnMapState) -> ProductOnMapState {
    override fun invoke(state: ProductOnMapState): ProductOnMapState = state.copy(
        productListDetails = categoryDetails.copy(
            coordinates = positions.toCoordinates()
        )
    )
}
