/*
 * Presenter for the presentation view whose initial state is an empty ProductPresentationState
 * carrying no data.
 */
package com.seltaro.galbeza.productpage.fragments.presentation

import com.seltaro.galbeza.tech_compose.mvp.base.StatefulPresenter

class ProductPresentationPresenter(v: ProductPresentationView) : StatefulPresenter<ProductPresentationView, ProductPresentationState>(v) {
    override fun initialState(): ProductPresentationState = ProductPresentationState()
}
