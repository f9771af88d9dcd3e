/*
 * Lists the screens a wishlist request can originate from.
 */
package com.seltaro.galbeza.wishlist.model

enum class WishlistProductRequestSource {
    PDP,
    PLP,
    Cart,
    Wishlists,
    WishlistsDetail,
}
