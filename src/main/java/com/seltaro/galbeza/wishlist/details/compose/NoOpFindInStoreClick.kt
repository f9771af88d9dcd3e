/*
 * A stateless singleton callback whose invoke takes no argument and does nothing.
 */
package com.seltaro.galbeza.wishlist.details.compose

internal object NoOpFindInStoreClick : () -> Unit {
    override fun invoke() {}
}
