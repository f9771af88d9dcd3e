/*
 * Turns the refund information action from the price block into a one-argument function bound to a
 * ProductHomePresenter, which invoke recovers from the stored receiver.
 */
package com.seltaro.galbeza.productpage.fragments.home

import com.seltaro.galbeza.productpage.widgets.models.RefundOffer
import kotlin.jvm.internal.FunctionReferenceImpl

// class com.seltaro.galbeza.productpage.fragments.home.ProductHomePresenter$buildPrice$2$5
// signature: kotlin.jvm.functions.Function1
internal class OpenInformationRefundReference(boundReceiver: Any?) : FunctionReferenceImpl(1, boundReceiver, ProductHomePresenter::class.java, "openInformationRefund", "openInformationRefund(Lcom/seltaro/galbeza/productpage/widgets/models/RefundOffer;)V", 0), Function1<RefundOffer, Any?> {
    /**
     * The RefundOffer is passed unchanged to forwardRefundOffer, and the cast throws if the
     * receiver is not a presenter.
     */
    override fun invoke(p0: RefundOffer) {
        ProductHomePresenter.forwardRefundOffer(
            receiver as ProductHomePresenter,
            p0
        )
    }
}
