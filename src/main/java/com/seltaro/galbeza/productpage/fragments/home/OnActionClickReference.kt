/*
 * Turns the footer action into a one-argument function over an Int, bound to a
 * ProductHomePresenter that invoke recovers from the stored receiver.
 */
package com.seltaro.galbeza.productpage.fragments.home

import kotlin.jvm.internal.FunctionReferenceImpl

// class com.seltaro.galbeza.productpage.fragments.home.ProductHomePresenter$buildFooter$2
// signature: kotlin.jvm.functions.Function1
internal class OnActionClickReference(boundReceiver: Any?) : FunctionReferenceImpl(1, boundReceiver, ProductHomePresenter::class.java, "onActionClick", "onActionClick(I)V", 0), Function1<Int, Any?> {
    /**
     * The Int is passed unchanged to forwardAddToBasket, whatever the name onActionClick given to
     * the base class says.
     */
    override fun invoke(p0: Int) {
        ProductHomePresenter.forwardAddToBasket(
            receiver as ProductHomePresenter,
            p0
        )
    }
}
