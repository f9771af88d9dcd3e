/*
 * Returns a callback that writes false into the given shared flag.
 */
package com.seltaro.galbeza.wishlist.details.compose

import androidx.compose.runtime.MutableState

internal fun hideDeleteProducts(showDeleteProducts: MutableState<Boolean>): () -> Unit = {
    showDeleteProducts.value = false
}
