/*
 * A stateless singleton callback that ignores the list it receives, even if empty.
 */
package com.seltaro.galbeza.wishlist.details.compose

import com.seltaro.galbeza.wishlist.model.ProductWishList

internal object NoOpRemoveNotSoldProducts : (List<ProductWishList>) -> Unit {
    override fun invoke(it: List<ProductWishList>) {}
}
