/*
 * Turns a click on a bought-together product into a three-argument function bound to a
 * ProductHomePresenter; invoke casts the stored receiver back and passes the product, the Int and
 * the String unchanged to forwardBoughtTogetherClick.
 */
package com.seltaro.galbeza.productpage.fragments.home

import com.seltaro.galbeza.productpage.model.BoughtTogetherProductUi
import kotlin.jvm.internal.FunctionReferenceImpl

// class com.seltaro.galbeza.productpage.fragments.home.ProductHomePresenter$buildBoughtTogether$2
// signature: kotlin.jvm.functions.Function3
internal class BoughtTogetherItemClickReference(boundReceiver: Any?) : FunctionReferenceImpl(3, boundReceiver, ProductHomePresenter::class.java, "boughtTogetherItemClick", "boughtTogetherItemClick(Lcom/seltaro/galbeza/productpage/model/BoughtTogetherProductUi;ILjava/lang/String;)V", 0), Function3<BoughtTogetherProductUi, Int, String, Any?> {
    /**
     * The arity 3 given to the base class must stay in step with these three parameters and with
     * the Function3 type.
     */
    override fun invoke(p0: BoughtTogetherProductUi, p1: Int, p2: String) {
        ProductHomePresenter.forwardBoughtTogetherClick(
            receiver as ProductHomePresenter,
            p0, p1, p2
        )
    }
}
