/*
 * Turns a variant click into a one-argument function bound to a ProductHomePresenter, which invoke
 * recovers by casting the stored receiver.
 */
package com.seltaro.galbeza.productpage.fragments.home

import com.seltaro.galbeza.productpage.model.VariantUi
import kotlin.jvm.internal.FunctionReferenceImpl

// class com.seltaro.galbeza.productpage.fragments.home.ProductHomePresenter$buildVariants$1$1
// signature: kotlin.jvm.functions.Function1
internal class OnVariantClickReference(boundReceiver: Any?) : FunctionReferenceImpl(1, boundReceiver, ProductHomePresenter::class.java, "onVariantClick", "onVariantClick(Lcom/seltaro/galbeza/productpage/model/VariantUi;)V", 0), Function1<VariantUi, Any?> {
    /**
     * The VariantUi is passed unchanged to forwardVariant, and the cast throws if the receiver is
     * null or not a presenter.
     */
    override fun invoke(p0: VariantUi) {
        ProductHomePresenter.forwardVariant(
            receiver as ProductHomePresenter,
            p0
        )
    }
}
