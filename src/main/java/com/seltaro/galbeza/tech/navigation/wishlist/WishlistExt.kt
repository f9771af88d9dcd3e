/*
 * Adds a launcher extension that opens the wishlists screen through ActivitiesConstant, passing
 * whether edit actions should show as the ARG_SHOW_EDIT_ACTIONS boolean extra.
 */
package com.seltaro.galbeza.tech.navigation.wishlist

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.seltaro.galbeza.tech.navigation.ActivitiesConstant

fun ActivityResultLauncher<Intent>.launchWishlists(context: Context, shouldShowEditActions: Boolean) {
    ActivitiesConstant.Wishlist.launchWishlistsActivity(this, context) {
        putExtra("ARG_SHOW_EDIT_ACTIONS", shouldShowEditActions)
    }
}
