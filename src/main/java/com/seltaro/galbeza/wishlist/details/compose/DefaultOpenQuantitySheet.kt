/*
 * No-op default for the quantity-sheet callback; the product is ignored.
 */
package com.seltaro.galbeza.wishlist.details.compose

import com.seltaro.galbeza.wishlist.model.ProductWishList

internal val defaultOpenQuantitySheet: (ProductWishList) -> Unit = {}
