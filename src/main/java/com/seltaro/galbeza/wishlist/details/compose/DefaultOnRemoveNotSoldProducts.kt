/*
 * No-op default taking the not-sold product list; the list is ignored.
 */
package com.seltaro.galbeza.wishlist.details.compose

import com.seltaro.galbeza.wishlist.model.ProductWishList

internal val defaultOnRemoveNotSoldProducts: (List<ProductWishList>) -> Unit = {}
