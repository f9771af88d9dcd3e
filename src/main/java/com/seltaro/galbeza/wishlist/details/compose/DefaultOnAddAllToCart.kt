/*
 * No-op default for the add-all-to-cart callback; calling it does nothing.
 */
package com.seltaro.galbeza.wishlist.details.compose

internal val defaultOnAddAllToCart: () -> Unit = {}
