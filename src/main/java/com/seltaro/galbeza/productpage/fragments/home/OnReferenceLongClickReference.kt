/*
 * Turns the header long click into a zero-argument function bound to a ProductHomePresenter;
 * invoke casts the stored receiver back and calls forwardOpenBrowser.
 */
package com.seltaro.galbeza.productpage.fragments.home

import kotlin.jvm.internal.FunctionReferenceImpl

// class com.seltaro.galbeza.productpage.fragments.home.ProductHomePresenter$buildHeader$1$3
// signature: kotlin.jvm.functions.Function0
internal class OnReferenceLongClickReference(boundReceiver: Any?) : FunctionReferenceImpl(0, boundReceiver, ProductHomePresenter::class.java, "onReferenceLongClick", "onReferenceLongClick()V", 0), Function0<Any?> {
    /**
     * The arity 0 given to the base class matches this parameterless invoke.
     */
    override fun invoke() {
        ProductHomePresenter.forwardOpenBrowser(receiver as ProductHomePresenter)
    }
}
