/*
 * Turns the footer quantity click into a zero-argument function bound to a ProductHomePresenter;
 * invoke casts the receiver back and calls forwardQuantityClick.
 */
package com.seltaro.galbeza.productpage.fragments.home

import kotlin.jvm.internal.FunctionReferenceImpl

// class com.seltaro.galbeza.productpage.fragments.home.ProductHomePresenter$buildFooter$1
// signature: kotlin.jvm.functions.Function0
internal class OnQuantityClickReference(boundReceiver: Any?) : FunctionReferenceImpl(0, boundReceiver, ProductHomePresenter::class.java, "onQuantityClick", "onQuantityClick()V", 0), Function0<Any?> {
    /**
     * The arity 0 given to the base class matches this parameterless invoke.
     */
    override fun invoke() {
        ProductHomePresenter.forwardQuantityClick(receiver as ProductHomePresenter)
    }
}
