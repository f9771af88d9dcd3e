/*
 * Turns the expand-delivery action into a zero-argument function bound to a ProductHomePresenter;
 * invoke casts the stored receiver back and calls forwardNoOp.
 */
package com.seltaro.galbeza.productpage.fragments.home

import kotlin.jvm.internal.FunctionReferenceImpl

// class com.seltaro.galbeza.productpage.fragments.home.ProductHomePresenter$buildAvailabilityAndDeliveries$4
// signature: kotlin.jvm.functions.Function0
internal class OnExpandDeliveryReference(boundReceiver: Any?) : FunctionReferenceImpl(0, boundReceiver, ProductHomePresenter::class.java, "onExpandDelivery", "onExpandDelivery()V", 0), Function0<Any?> {
    /**
     * The arity 0 given to the base class matches this parameterless invoke.
     */
    override fun invoke() {
        ProductHomePresenter.forwardNoOp(receiver as ProductHomePresenter)
    }
}
