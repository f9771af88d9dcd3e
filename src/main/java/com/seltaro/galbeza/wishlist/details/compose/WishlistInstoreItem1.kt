package com.seltaro.galbeza.wishlist.details.compose

/**
 * No-op click action; invoking it does nothing.
 */
internal object WishlistInstoreItem1 : () -> Unit {
    override fun invoke() {}
}
