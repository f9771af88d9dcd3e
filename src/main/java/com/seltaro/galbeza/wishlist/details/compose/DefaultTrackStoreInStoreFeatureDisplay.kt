/*
 * No-op default for the in-store feature tracking callback; does nothing.
 */
package com.seltaro.galbeza.wishlist.details.compose

internal val defaultTrackStoreInStoreFeatureDisplay: () -> Unit = {}
