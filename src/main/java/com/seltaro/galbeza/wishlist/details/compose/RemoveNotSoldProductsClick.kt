/*
 * On invoke, hands the current productsNotSold list to the supplied callback, then sets
 * showDeleteProducts to false; the list is read at click time, not at construction.
 */
package com.seltaro.galbeza.wishlist.details.compose

import androidx.compose.runtime.MutableState
import com.seltaro.galbeza.wishlist.model.ProductWishList

internal class RemoveNotSoldProductsClick(
    private val onRemoveNotSoldProducts: (List<ProductWishList>) -> Unit,
    private val state: WishlistDetailState,
    private val showDeleteProducts: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        onRemoveNotSoldProducts(state.productsNotSold)
        // Runs after the callback, so if the callback throws, the flag stays true.
        showDeleteProducts.value = false
    }
}
