/*
 * Presenter for the quantity sheet whose state always starts as an empty QuantitySelectState.
 */
package com.seltaro.galbeza.productpage.fragments.quantity

import com.seltaro.galbeza.tech_compose.mvp.base.StatefulPresenter

class QuantitySelectPresenter(v: QuantitySelectView) : StatefulPresenter<QuantitySelectView, QuantitySelectState>(v) {
    override fun initialState() = QuantitySelectState()

}
