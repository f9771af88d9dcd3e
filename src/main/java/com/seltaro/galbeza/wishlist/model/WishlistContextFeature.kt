/*
 * Enumerates two wishlist context features: geolocation and wishlist.
 */
package com.seltaro.galbeza.wishlist.model

enum class WishlistContextFeature { GEOLOCATION, WISHLIST }
