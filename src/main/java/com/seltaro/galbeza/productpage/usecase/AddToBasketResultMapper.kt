package com.seltaro.galbeza.productpage.usecase

import com.seltaro.galbeza.search_commons.models.product.Product
import com.seltaro.galbeza.tech.core.model.cart.Cart

internal class AddToBasketResultMapper(private val product: Product) : (Cart) -> AddToBasketResult {
    /**
     * The cart is ignored; the result depends only on product.is1PProduct.
     */
    override fun invoke(it: Cart): AddToBasketResult = AddToBasketResult.Success(product.is1PProduct)
}
