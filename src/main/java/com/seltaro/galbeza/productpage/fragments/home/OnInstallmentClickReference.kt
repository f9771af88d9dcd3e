/*
 * Turns an installment click into a one-argument function bound to a ProductHomePresenter, which
 * invoke recovers from the stored receiver.
 */
package com.seltaro.galbeza.productpage.fragments.home

import com.seltaro.galbeza.search_commons.models.offers.Simulation
import kotlin.jvm.internal.FunctionReferenceImpl

// class com.seltaro.galbeza.productpage.fragments.home.ProductHomePresenter$buildInstallment$1$1
// signature: kotlin.jvm.functions.Function1
internal class OnInstallmentClickReference(boundReceiver: Any?) : FunctionReferenceImpl(1, boundReceiver, ProductHomePresenter::class.java, "onInstallmentClick", "onInstallmentClick(Lcom/seltaro/galbeza/search_commons/models/offers/Simulation;)V", 0), Function1<Simulation, Any?> {
    /**
     * The Simulation is passed unchanged to forwardSimulation, and the cast throws if the receiver
     * is null or not a presenter.
     */
    override fun invoke(p0: Simulation) {
        ProductHomePresenter.forwardSimulation(
            receiver as ProductHomePresenter,
            p0
        )
    }
}
