/*
 * Callback with no arguments that puts the captured category details back into state through
 * ShowResultCategoryRetryDetails when it is invoked.
 */
package com.seltaro.galbeza.store.activities.productonmap

internal class ShowResultCategoryRetry(
    private val presenter: ProductOnMapPresenter,
    private val categoryDetails: ProductListDetails.Category,
    ) : () -> Unit {
    override fun invoke() {
        presenter.reduceState { ShowResultCategoryRetryDetails(categoryDetails)(it) }
    }
}
