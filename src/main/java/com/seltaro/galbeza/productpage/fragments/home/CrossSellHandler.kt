/*
 * Puts the cross-sell item into the page's item list when cross-sell data arrives for the current
 * product.
 */
package com.seltaro.galbeza.productpage.fragments.home

import com.seltaro.galbeza.productpage.fragments.home.compose.item.addOrReplaceItem
import com.seltaro.galbeza.productpage.model.CrossSellDataUi

private class CrossSellHandler(
    private val id: String,
    private val presenter: ProductHomePresenter,
) : (CrossSellDataUi) -> Unit {

    override fun invoke(crossSell: CrossSellDataUi) {
        // Ignores data for an id other than the presenter's current productId, such as a response
        // that arrives after another product is opened.
        if (id == presenter.productId) {
            presenter.reduceState {
                // The presenter builds the item, and addOrReplaceItem merges it into the existing
                // list.
                copy(
                    items = items.addOrReplaceItem(
                        presenter.forwardBuildCrossSell(crossSell)
                    )
                )
            }
        }
    }
}
