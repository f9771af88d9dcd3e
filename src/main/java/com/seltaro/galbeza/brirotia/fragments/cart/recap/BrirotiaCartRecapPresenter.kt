/*
 * Loads the cart summary once the view is created, then hands the cart to the view or reports the
 * failure.
 */
package com.seltaro.galbeza.brirotia.fragments.cart.recap

import com.garleno.analytics.features.instorexp.BrirotiaPage
import com.seltaro.galbeza.brirotia.commons.manager.BrirotiaManager
import com.seltaro.galbeza.tech.core.di.BasePresenter
import com.seltaro.galbeza.tech.core.extensions.observeOnMainSingle
import com.seltaro.galbeza.tech.core.extensions.subscribeOnBackgroundSingle
import io.reactivex.rxkotlin.addTo

/**
 * [BasePresenter] which manages logic for display BrirotiaCartRecap result
 */
class BrirotiaCartRecapPresenter(v: BrirotiaCartRecapView, private val brirotiaManager: BrirotiaManager) :
    BasePresenter<BrirotiaCartRecapView>(v) {
    override val analyticsPage: BrirotiaPage? = BrirotiaPage.CART_SUMMARY_STATIC

    override fun onViewCreated() {
        super.onViewCreated()
        // The fetch runs in the background and results arrive on the main thread. The view is
        // null-checked because it may be gone by then. An exception without a message falls back
        // to the view's default text. The subscription joins disposables so it is disposed with
        // them.
        brirotiaManager.getCartSummary()
            .subscribeOnBackgroundSingle()
            .observeOnMainSingle()
            .subscribe(
                { cart ->
                    view?.showCart(cart = cart)
                },
                { e ->
                    view?.let { view -> view.showError(e.message ?: view.getDefaultErrorMessage()) }
                },
            ).addTo(disposables)
    }
}
