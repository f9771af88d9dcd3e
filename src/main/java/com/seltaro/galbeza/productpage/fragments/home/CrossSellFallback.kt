package com.seltaro.galbeza.productpage.fragments.home

import com.seltaro.galbeza.search_commons.models.PushProduct
import com.seltaro.galbeza.search_commons.models.product.Product
import io.reactivex.SingleSource

// On error, falls back to the push product of the product itself.
private class CrossSellFallback(
    private val presenter: ProductHomePresenter,
    private val id: String,
) : (Throwable) -> SingleSource<out PushProduct?> {

    /**
     * The throwable is ignored; the product is fetched again for the current store id and its push
     * product emitted.
     */
    override fun invoke(throwable: Throwable): SingleSource<out PushProduct?> =
        presenter.productManager
            .getProduct(id, presenter.storeManager.getStoreId())
            .map(Product::pushProduct)
}
