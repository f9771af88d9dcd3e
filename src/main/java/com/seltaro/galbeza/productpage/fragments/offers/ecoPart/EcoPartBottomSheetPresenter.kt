/*
 * Fills the state from the view's EcoPart once the view is created. A missing view or EcoPart
 * leaves the title and description null.
 */
package com.seltaro.galbeza.productpage.fragments.offers.ecoPart

import com.seltaro.galbeza.tech_compose.mvp.base.StatefulPresenter

class EcoPartBottomSheetPresenter(
    v: EcoPartBottomSheetView,
) : StatefulPresenter<EcoPartBottomSheetView, EcoPartState>(v) {

    /**
     * Starts empty until onViewCreated fills it.
     */
    override fun initialState(): EcoPartState = EcoPartState()

    override fun onViewCreated() {
        super.onViewCreated()
        val info = view?.ecoPart
        reduceState {
            copy(
                title = info?.title,
                description = info?.description
            )
        }
    }
}
