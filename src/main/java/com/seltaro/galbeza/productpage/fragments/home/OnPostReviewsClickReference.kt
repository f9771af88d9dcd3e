/*
 * Turns the post-review click into a zero-argument function bound to a ProductHomePresenter;
 * invoke casts the stored receiver back and calls forwardPostReview.
 */
package com.seltaro.galbeza.productpage.fragments.home

import kotlin.jvm.internal.FunctionReferenceImpl

// class com.seltaro.galbeza.productpage.fragments.home.ProductHomePresenter$buildReviews$3
// signature: kotlin.jvm.functions.Function0
internal class OnPostReviewsClickReference(boundReceiver: Any?) : FunctionReferenceImpl(0, boundReceiver, ProductHomePresenter::class.java, "onPostReviewsClick", "onPostReviewsClick()V", 0), Function0<Any?> {
    /**
     * The arity 0 given to the base class matches this parameterless invoke.
     */
    override fun invoke() {
        ProductHomePresenter.forwardPostReview(receiver as ProductHomePresenter)
    }
}
