/*
 * Turns the bought-together basket action into a one-argument function: the ProductHomePresenter
 * bound at construction is cast back out of the stored receiver, and the BoughtTogetherDataUi goes
 * to forwardBoughtTogetherBasket.
 */
package com.seltaro.galbeza.productpage.fragments.home

import com.seltaro.galbeza.productpage.model.BoughtTogetherDataUi
import kotlin.jvm.internal.FunctionReferenceImpl

// class com.seltaro.galbeza.productpage.fragments.home.ProductHomePresenter$buildBoughtTogether$1
// signature: kotlin.jvm.functions.Function1
internal class AddBoughtTogetherToBasketReference(boundReceiver: Any?) : FunctionReferenceImpl(1, boundReceiver, ProductHomePresenter::class.java, "addBoughtTogetherToBasket", "addBoughtTogetherToBasket(Lcom/seltaro/galbeza/productpage/model/BoughtTogetherDataUi;)V", 0), Function1<BoughtTogetherDataUi, Any?> {
    /**
     * The arity of 1 passed to the base class matches this single parameter, and the cast throws
     * if the bound receiver is null or not a presenter.
     */
    override fun invoke(p0: BoughtTogetherDataUi) {
        ProductHomePresenter.forwardBoughtTogetherBasket(
            receiver as ProductHomePresenter,
            p0
        )
    }
}
