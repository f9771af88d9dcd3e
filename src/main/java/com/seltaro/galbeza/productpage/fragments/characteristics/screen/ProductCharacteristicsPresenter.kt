/*
 * Moves the screen from the initial state to a loaded state holding the product once the view is
 * created. If the view or its product is null, load leaves the state unchanged.
 */
package com.seltaro.galbeza.productpage.fragments.characteristics.screen

import com.seltaro.galbeza.tech_compose.mvp.base.StatefulPresenter

class ProductCharacteristicsPresenter(
    v: ProductCharacteristicsView,
) : StatefulPresenter<ProductCharacteristicsView, ProductCharacteristicsState>(v) {

    override fun initialState(): ProductCharacteristicsState = ProductCharacteristicsInitialState

    fun load() {
        val productDescription = view?.getProductDescription() ?: return

        reduceState {
            ProductCharacteristicsStateLoaded(productDescription)
        }
    }

    override fun onViewCreated() {
        super.onViewCreated()
        load()
    }

}
