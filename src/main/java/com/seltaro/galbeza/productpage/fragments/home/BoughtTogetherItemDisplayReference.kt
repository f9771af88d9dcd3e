/*
 * Turns the display of a bought-together product into a three-argument function bound to a
 * ProductHomePresenter; invoke casts the stored receiver and passes the product, Int and String
 * unchanged to forwardBoughtTogetherDisplay.
 */
package com.seltaro.galbeza.productpage.fragments.home

import com.seltaro.galbeza.productpage.model.BoughtTogetherProductUi
import kotlin.jvm.internal.FunctionReferenceImpl

// class com.seltaro.galbeza.productpage.fragments.home.ProductHomePresenter$buildBoughtTogether$3
// signature: kotlin.jvm.functions.Function3
internal class BoughtTogetherItemDisplayReference(boundReceiver: Any?) : FunctionReferenceImpl(3, boundReceiver, ProductHomePresenter::class.java, "boughtTogetherItemDisplay", "boughtTogetherItemDisplay(Lcom/seltaro/galbeza/productpage/model/BoughtTogetherProductUi;ILjava/lang/String;)V", 0), Function3<BoughtTogetherProductUi, Int, String, Any?> {
    /**
     * The arity 3 given to the base class matches these parameters, and the cast throws if the
     * receiver is not a presenter.
     */
    override fun invoke(p0: BoughtTogetherProductUi, p1: Int, p2: String) {
        ProductHomePresenter.forwardBoughtTogetherDisplay(
            receiver as ProductHomePresenter,
            p0, p1, p2
        )
    }
}
