/*
 * Defines the cart contract: a stream of the latest cart, plus calls that add products or prepared
 * cart items, reload the cart, and read its product count or whether it has products. Each add or
 * reload call returns the resulting cart as a Single.
 */
package com.seltaro.galbeza.user.commons.managers

import com.seltaro.galbeza.search_commons.models.offers.Offer
import com.seltaro.galbeza.search_commons.models.product.Product
import com.seltaro.galbeza.tech.core.model.cart.Cart
import com.seltaro.galbeza.user.model.cart.CartContextFeature
import com.seltaro.galbeza.user.model.cart.ProductCart
import io.reactivex.Observable
import io.reactivex.Single

interface CartManager {
    val cartSubject: Observable<Cart>
    /**
     * Unlike the other add calls, wishlistId has no default here and must be passed, even as null.
     */
    fun addProductsInCart(products: List<Product>, cartContextFeature: CartContextFeature, wishlistId: String?): Single<Cart>
    fun addItemCartsInCart(items: List<ProductCart>, cartContextFeature: CartContextFeature, wishlistId: String? = null): Single<Cart>
    fun reloadCart(): Single<Cart>
    fun getProductCount(): Int
    fun addProductInCart(product: Product, offer: Offer?, quantity: Int = 1, cartContextFeature: CartContextFeature, wishlistId: String? = null): Single<Cart>
    fun hasProducts(): Boolean
}
