/*
 * Holds the wishlist id and label passed to the detail screen and rebuilds them from a Bundle.
 * fromBundle requires both keys with non-null strings and throws IllegalArgumentException
 * otherwise.
 */
package com.seltaro.galbeza.wishlist.details

import android.os.Bundle
import androidx.navigation.NavArgs

data class WishlistDetailFragmentArgs(
  val wishlistId: String,
  val wishlistLabel: String
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WishlistDetailFragmentArgs {
      // Makes the bundle use this class's loader when it reads back its values.
      bundle.classLoader = WishlistDetailFragmentArgs::class.java.classLoader
      val __wishlistId : String?
      if (bundle.containsKey("wishlistId")) {
        __wishlistId = bundle.getString("wishlistId")
        // A key that is present but holds null is rejected separately from a missing key, so
        // putString("wishlistId", null) fails here.
        if (__wishlistId == null) {
          throw IllegalArgumentException("Argument \"wishlistId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"wishlistId\" is missing and does not have an android:defaultValue")
      }
      val __wishlistLabel : String?
      if (bundle.containsKey("wishlistLabel")) {
        __wishlistLabel = bundle.getString("wishlistLabel")
        if (__wishlistLabel == null) {
          throw IllegalArgumentException("Argument \"wishlistLabel\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"wishlistLabel\" is missing and does not have an android:defaultValue")
      }
      return WishlistDetailFragmentArgs(__wishlistId, __wishlistLabel)
    }
  }
}
