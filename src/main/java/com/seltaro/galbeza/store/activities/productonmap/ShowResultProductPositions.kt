/*
 * Reducer for one product's map positions. It converts them with toCoordinates, stores them as
 * that product's coordinates through copy, and makes the copy the shown details.
 */
package com.seltaro.galbeza.store.activities.productonmap

import com.seltaro.galbeza.tech.navigation.productonmap.model.ItemPosition
import com.seltaro.galbeza.tech.navigation.productonmap.model.toCoordinates

internal class ShowResultProductPositions(
    private val productListDetails: ProductListDetails.Single,
    private val positions: List<ItemPosition>
) : (ProductOnMapState) -> ProductOnMapState {
    override fun invoke(state: ProductOnMapState): ProductOnMapState = state.copy(
        productListDetails = productListDetails.copy(
            coordinates = positions.toCoordinates()
        )
    )
}
