/*
 * Turns the calculator banner click into a one-argument function bound to a ProductHomePresenter,
 * which invoke recovers from the stored receiver.
 */
package com.seltaro.galbeza.productpage.fragments.home

import com.seltaro.galbeza.tech.environment.model.LinkCalculator
import kotlin.jvm.internal.FunctionReferenceImpl

// class com.seltaro.galbeza.productpage.fragments.home.ProductHomePresenter$buildCalculatorBanner$1$1
// signature: kotlin.jvm.functions.Function1
internal class OnCalculateClickReference(boundReceiver: Any?) : FunctionReferenceImpl(1, boundReceiver, ProductHomePresenter::class.java, "onCalculateClick", "onCalculateClick(Lcom/seltaro/galbeza/tech/environment/model/LinkCalculator;)V", 0), Function1<LinkCalculator, Any?> {
    /**
     * The LinkCalculator is passed unchanged to forwardCalculator, and the cast throws if the
     * receiver is null or not a presenter.
     */
    override fun invoke(p0: LinkCalculator) {
        ProductHomePresenter.forwardCalculator(
            receiver as ProductHomePresenter,
            p0
        )
    }
}
