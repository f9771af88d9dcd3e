/*
 * Sets the footer's quantity to the given value; when the state has no footer item, the quantity
 * is dropped and the footer stays null.
 */
package com.seltaro.galbeza.productpage.fragments.home

import com.seltaro.galbeza.productpage.fragments.home.compose.ProductHomeState

internal class UpdateQuantityReducer(
    private val newQuantity: Int
) : (ProductHomeState) -> ProductHomeState {
    override fun invoke(state: ProductHomeState): ProductHomeState {
        return state.copy(
            footerItem = state.footerItem?.copy(quantity = newQuantity)
        )
    }
}
