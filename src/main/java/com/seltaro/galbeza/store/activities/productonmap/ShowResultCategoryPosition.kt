/*
 * Reducer for a category found at one map position. It wraps that position in a one-element list
 * so the list-based toCoordinates conversion can be reused.
 */
package com.seltaro.galbeza.store.activities.productonmap

import com.seltaro.galbeza.tech.navigation.productonmap.model.ItemPosition
import com.seltaro.galbeza.tech.navigation.productonmap.model.toCoordinates

internal class ShowResultCategoryPosition(
    private val categoryDetails: ProductListDetails.Category,
    private val position: ItemPosition
) : (ProductOnMapState) -> ProductOnMapState {
    /**
     * copy keeps the category's other fields and replaces only its coordinates, and that copy then
     * becomes the state's details.
     */
    override fun invoke(state: ProductOnMapState): ProductOnMapState = state.copy(
        productListDetails = categoryDetails.copy(
            coordinates = listOf(position).toCoordinates()
        )
    )
}
