/*
 * Rebuilds the offers detail arguments from a navigation Bundle, where the "product" key must be
 * present but its value may be null.
 */
package com.seltaro.galbeza.productpage.fragments.offers

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.seltaro.galbeza.search_commons.models.product.Product
import java.io.Serializable

data class OffersDetailFragmentArgs(
  val product: Product?
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OffersDetailFragmentArgs {
      // The class loader is set before reading so that a Parcelable product can be unmarshalled
      // with this module's classes.
      bundle.classLoader = OffersDetailFragmentArgs::class.java.classLoader
      val __product : Product?
      if (bundle.containsKey("product")) {
        // This checks the declared Product class, not the stored value, so a present key holding
        // null passes and gives a null product.
        if (Parcelable::class.java.isAssignableFrom(Product::class.java) ||
            Serializable::class.java.isAssignableFrom(Product::class.java)) {
          __product = bundle.get("product") as Product?
        } else {
          throw UnsupportedOperationException(Product::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A missing key always fails, even though the property itself is nullable.
        throw IllegalArgumentException("Required argument \"product\" is missing and does not have an android:defaultValue")
      }
      return OffersDetailFragmentArgs(__product)
    }
  }
}
