/*
 * Turns the short-reviews show-all click into a one-argument function over a nullable Int, bound
 * to a ProductHomePresenter that invoke recovers from the stored receiver.
 */
package com.seltaro.galbeza.productpage.fragments.home

import kotlin.jvm.internal.FunctionReferenceImpl

// class com.seltaro.galbeza.productpage.fragments.home.ProductHomePresenter$buildReviews$1
// signature: kotlin.jvm.functions.Function1
internal class OnShortReviewsShowAllClickReference(boundReceiver: Any?) : FunctionReferenceImpl(1, boundReceiver, ProductHomePresenter::class.java, "onShortReviewsShowAllClick", "onShortReviewsShowAllClick(Ljava/lang/Integer;)V", 0), Function1<Int?, Any?> {
    /**
     * A null Int is not replaced by a default here; it reaches forwardReviewsSection as null.
     */
    override fun invoke(p0: Int?) {
        ProductHomePresenter.forwardReviewsSection(
            receiver as ProductHomePresenter,
            p0
        )
    }
}
