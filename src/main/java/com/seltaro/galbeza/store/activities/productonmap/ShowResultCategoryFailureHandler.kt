/*
 * Error callback for a category lookup. It ignores the Throwable and asks the presenter to apply
 * ShowResultCategoryDetailsFailure with the captured category.
 */
package com.seltaro.galbeza.store.activities.productonmap

internal class ShowResultCategoryFailureHandler(
    private val presenter: ProductOnMapPresenter,
    private val categoryDetails: ProductListDetails.Category
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        presenter.reduceState { ShowResultCategoryDetailsFailure(categoryDetails)(it) }
    }
}
