/*
 * A click handler that sets the shared delete-products flag to true, using a helper that can write
 * any boolean.
 */
package com.seltaro.galbeza.wishlist.details.compose

import androidx.compose.runtime.MutableState

internal class ShowDeleteProductsAction(
    private val showDeleteProductsDelegate: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        updateShowDeleteProducts(showDeleteProductsDelegate, true)
    }
}

/**
 * Writing to the MutableState makes every composable that reads it recompose.
 */
internal fun updateShowDeleteProducts(showDeleteProducts: MutableState<Boolean>, value: Boolean) {
    showDeleteProducts.value = value
}
