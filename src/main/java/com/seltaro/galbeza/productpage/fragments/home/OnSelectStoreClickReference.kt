/*
 * Turns the select-store click into a zero-argument function bound to a ProductHomePresenter;
 * invoke casts the stored receiver back and calls forwardConsultStock.
 */
package com.seltaro.galbeza.productpage.fragments.home

import kotlin.jvm.internal.FunctionReferenceImpl

// class com.seltaro.galbeza.productpage.fragments.home.ProductHomePresenter$buildAvailabilityAndDeliveries$2
// signature: kotlin.jvm.functions.Function0
internal class OnSelectStoreClickReference(boundReceiver: Any?) : FunctionReferenceImpl(0, boundReceiver, ProductHomePresenter::class.java, "onSelectStoreClick", "onSelectStoreClick()V", 0), Function0<Any?> {
    /**
     * The arity 0 given to the base class matches this parameterless invoke, and the cast throws
     * on a wrong receiver.
     */
    override fun invoke() {
        ProductHomePresenter.forwardConsultStock(receiver as ProductHomePresenter)
    }
}
