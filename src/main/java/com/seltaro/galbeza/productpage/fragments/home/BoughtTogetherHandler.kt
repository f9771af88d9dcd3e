/*
 * Applies bought-together data to the presenter's state through LoadBoughtTogetherStateUpdate, but
 * only for the product id this handler was created with.
 */
package com.seltaro.galbeza.productpage.fragments.home

import com.seltaro.galbeza.productpage.model.BoughtTogetherDataUi

private class BoughtTogetherHandler(
    private val id: String,
    private val presenter: ProductHomePresenter,
) : (BoughtTogetherDataUi) -> Unit {

    override fun invoke(boughtTogether: BoughtTogetherDataUi) {
        // A response for an earlier product id is dropped, so it cannot change the current page.
        if (id == presenter.productId) {
            presenter.reduceState { LoadBoughtTogetherStateUpdate(presenter, boughtTogether)(it) }
        }
    }
}
