/*
 * Success callback for a category position lookup. It receives the positions and gives the
 * presenter a reducer that applies ShowResultCategoryPositions to the captured category.
 */
package com.seltaro.galbeza.store.activities.productonmap

import com.seltaro.galbeza.tech.navigation.productonmap.model.ItemPosition

internal class ShowResultCategoryPositionsHandler(
    private val presenter: ProductOnMapPresenter,
    private val categoryDetails: ProductListDetails.Category
) : (List<ItemPosition>) -> Unit {
    override fun invoke(positions: List<ItemPosition>) {
        presenter.reduceState { ShowResultCategoryPositions(categoryDetails, positions)(it) }
    }
}
