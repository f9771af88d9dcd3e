/*
 * Turns the find-in-store click into a zero-argument function bound to a ProductHomePresenter;
 * invoke casts the stored receiver back and calls forwardMapClick.
 */
package com.seltaro.galbeza.productpage.fragments.home

import kotlin.jvm.internal.FunctionReferenceImpl

// class com.seltaro.galbeza.productpage.fragments.home.ProductHomePresenter$buildAvailabilityAndDeliveries$3
// signature: kotlin.jvm.functions.Function0
internal class OnFindInStoreClickReference(boundReceiver: Any?) : FunctionReferenceImpl(0, boundReceiver, ProductHomePresenter::class.java, "onFindInStoreClick", "onFindInStoreClick()V", 0), Function0<Any?> {
    /**
     * The arity 0 given to the base class matches this parameterless invoke.
     */
    override fun invoke() {
        ProductHomePresenter.forwardMapClick(receiver as ProductHomePresenter)
    }
}
