/*
 * No-op default for the find-in-store callback; calling it does nothing.
 */
package com.seltaro.galbeza.wishlist.details.compose

internal val defaultOnFindInStoreClick: () -> Unit = {}
