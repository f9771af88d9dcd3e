/*
 * Turns the display of a cross-sell carousel product into a three-argument function bound to a
 * ProductHomePresenter; invoke casts the receiver back and passes the carousel data, Int and
 * String to forwardCarouselDisplay.
 */
package com.seltaro.galbeza.productpage.fragments.home

import com.seltaro.galbeza.search_commons.models.ui.ProductCarouselDataUi
import kotlin.jvm.internal.FunctionReferenceImpl

// class com.seltaro.galbeza.productpage.fragments.home.ProductHomePresenter$buildCrossSell$2
// signature: kotlin.jvm.functions.Function3
internal class CrossSellItemDisplayReference(boundReceiver: Any?) : FunctionReferenceImpl(3, boundReceiver, ProductHomePresenter::class.java, "crossSellItemDisplay", "crossSellItemDisplay(Lcom/seltaro/galbeza/search_commons/models/ui/ProductCarouselDataUi;ILjava/lang/String;)V", 0), Function3<ProductCarouselDataUi, Int, String, Any?> {
    /**
     * The arity 3 given to the base class matches these parameters, and the cast throws if the
     * receiver is not a presenter.
     */
    override fun invoke(p0: ProductCarouselDataUi, p1: Int, p2: String) {
        ProductHomePresenter.forwardCarouselDisplay(
            receiver as ProductHomePresenter,
            p0, p1, p2
        )
    }
}
