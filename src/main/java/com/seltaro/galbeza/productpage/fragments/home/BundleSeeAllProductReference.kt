/*
 * Turns a bundle's see-all action into a one-argument function bound to a ProductHomePresenter,
 * which invoke recovers from the stored receiver before passing on the ProductSetDataUi.
 */
package com.seltaro.galbeza.productpage.fragments.home

import com.seltaro.galbeza.productpage.mappers.ProductSetDataUi
import kotlin.jvm.internal.FunctionReferenceImpl

// class com.seltaro.galbeza.productpage.fragments.home.ProductHomePresenter$buildBundle$1$1
// signature: kotlin.jvm.functions.Function1
internal class BundleSeeAllProductReference(boundReceiver: Any?) : FunctionReferenceImpl(1, boundReceiver, ProductHomePresenter::class.java, "bundleSeeAllProduct", "bundleSeeAllProduct(Lcom/seltaro/galbeza/productpage/mappers/ProductSetDataUi;)V", 0), Function1<ProductSetDataUi, Any?> {
    /**
     * The name and signature strings given to the base class only describe the reference, while
     * the call itself goes through forwardProductSet.
     */
    override fun invoke(p0: ProductSetDataUi) {
        ProductHomePresenter.forwardProductSet(
            receiver as ProductHomePresenter,
            p0
        )
    }
}
