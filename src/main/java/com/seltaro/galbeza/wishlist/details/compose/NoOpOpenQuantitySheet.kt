/*
 * A stateless singleton callback that ignores the ProductWishList it receives.
 */
package com.seltaro.galbeza.wishlist.details.compose

import com.seltaro.galbeza.wishlist.model.ProductWishList

internal object NoOpOpenQuantitySheet : (ProductWishList) -> Unit {
    override fun invoke(it: ProductWishList) {}
}
