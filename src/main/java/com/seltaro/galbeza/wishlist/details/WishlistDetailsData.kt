/*
 * Holds a wishlist detail with its product positions and an optional geolocation, and gives them
 * value-based equality so instances with equal parts compare and hash alike.
 */
package com.seltaro.galbeza.wishlist.details

import com.seltaro.galbeza.tech.navigation.productonmap.model.GeolocationInfo
import com.seltaro.galbeza.tech.navigation.productonmap.model.ItemPosition
import com.seltaro.galbeza.wishlist.model.WishlistDetail

class WishlistDetailsData(
    val wishlist: WishlistDetail,
    val productPositions: List<ItemPosition>,
    val geolocationInfo: GeolocationInfo?
) {
    /**
     * Two instances are equal only when all three properties are equal, and two null
     * geolocationInfo values count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WishlistDetailsData) return false

        if (wishlist != other.wishlist) return false
        if (productPositions != other.productPositions) return false
        if (geolocationInfo != other.geolocationInfo) return false

        return true
    }

    override fun hashCode(): Int {
        var result = wishlist.hashCode()
        result = 31 * result + productPositions.hashCode()
        // A null geolocationInfo adds 0 instead of throwing, which keeps hashCode consistent with
        // equals.
        result = 31 * result + (geolocationInfo?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "WishlistResponses(wishlist=$wishlist, productPositions=$productPositions, geolocationInfo=$geolocationInfo)"
    }

}
