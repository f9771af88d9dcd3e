/*
 * Turns the category link click into a one-argument function over a non-null String, bound to a
 * ProductHomePresenter that invoke recovers from the stored receiver.
 */
package com.seltaro.galbeza.productpage.fragments.home

import kotlin.jvm.internal.FunctionReferenceImpl

// class com.seltaro.galbeza.productpage.fragments.home.ProductHomePresenter$buildCategoryLink$item$1$1
// signature: kotlin.jvm.functions.Function1
internal class ViewOtherProductsOfCategoryReference(boundReceiver: Any?) : FunctionReferenceImpl(1, boundReceiver, ProductHomePresenter::class.java, "viewOtherProductsOfCategory", "viewOtherProductsOfCategory(Ljava/lang/String;)V", 0), Function1<String, Any?> {
    /**
     * The String is passed unchanged to forwardCategoryClick; because the parameter is non-null, a
     * null value is not accepted here.
     */
    override fun invoke(p0: String) {
        ProductHomePresenter.forwardCategoryClick(
            receiver as ProductHomePresenter,
            p0
        )
    }
}
