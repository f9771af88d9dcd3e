/*
 * Describes the navigation from the wishlist list to one wishlist's details, carrying its id and
 * label as Bundle arguments.
 */
package com.seltaro.galbeza.wishlist.list

import android.os.Bundle
import androidx.navigation.NavDirections
import navigation.NavigationIds

class WishlistsFragmentDirections private constructor() {
    data class WishlistToDetails(
        val wishlistId: String,
        val wishlistLabel: String
        ) : NavDirections {
        override val actionId: Int = NavigationIds.actionWishlistToDetails
        /**
         * A new Bundle is built on every read, so the arguments always reflect the current
         * wishlistId and wishlistLabel.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("wishlistId", wishlistId)
                putString("wishlistLabel", wishlistLabel)
            }
    }

    companion object {
        /**
         * This is the only entry point, since the outer class's constructor is private.
         */
        fun actionToWishlistDetails(
            wishlistId: String,
            wishlistLabel: String
        ): NavDirections = WishlistToDetails(wishlistId, wishlistLabel)
    }
}
