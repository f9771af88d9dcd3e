package com.seltaro.galbeza.wishlist.model

/**
 * internal, so the enum is visible only inside this module.
 */
internal enum class WishlistContextFeature { GEOLOCATION, WISHLIST }
