/*
 * No-op default for the select-context-store callback; calling it does nothing.
 */
package com.seltaro.galbeza.wishlist.details.compose

internal val defaultOnSelectContextStoreClick: () -> Unit = {}
