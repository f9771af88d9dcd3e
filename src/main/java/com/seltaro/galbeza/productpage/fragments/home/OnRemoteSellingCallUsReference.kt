/*
 * Turns the remote-selling call action into a one-argument function over a nullable String, bound
 * to a ProductHomePresenter that invoke recovers from the stored receiver.
 */
package com.seltaro.galbeza.productpage.fragments.home

import kotlin.jvm.internal.FunctionReferenceImpl

// class com.seltaro.galbeza.productpage.fragments.home.ProductHomePresenter$buildRemoteSelling$1$2
// signature: kotlin.jvm.functions.Function1
internal class OnRemoteSellingCallUsReference(boundReceiver: Any?) : FunctionReferenceImpl(1, boundReceiver, ProductHomePresenter::class.java, "onRemoteSellingCallUs", "onRemoteSellingCallUs(Ljava/lang/String;)V", 0), Function1<String?, Any?> {
    /**
     * A null String is not filtered out here; it reaches forwardRemoteSelling as null.
     */
    override fun invoke(p0: String?) {
        ProductHomePresenter.forwardRemoteSelling(
            receiver as ProductHomePresenter,
            p0
        )
    }
}
