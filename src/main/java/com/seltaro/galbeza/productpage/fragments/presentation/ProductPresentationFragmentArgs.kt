/*
 * Holds the required premiumContent array passed to the presentation screen and rebuilds it from a
 * Bundle. Equality, hashing and printing are written by hand around the array.
 */
package com.seltaro.galbeza.productpage.fragments.presentation

import android.os.Bundle
import androidx.navigation.NavArgs
import com.seltaro.galbeza.search_commons.PremiumContent

public data class ProductPresentationFragmentArgs(
  public val premiumContent: Array<PremiumContent>,
) : NavArgs {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ProductPresentationFragmentArgs) return false
    if (this.premiumContent != other.premiumContent) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is derived from the elements' contents, so two args holding equal elements in the
    // same order hash alike.
    return this.premiumContent.contentHashCode()
  }

  public override fun toString(): String = "ProductPresentationFragmentArgs(premiumContent=" +
        "${premiumContent.contentToString()})"

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ProductPresentationFragmentArgs {
      // Setting the class loader lets the Bundle unparcel PremiumContent with this class's loader.
      bundle.classLoader = ProductPresentationFragmentArgs::class.java.classLoader
      val __premiumContent : Array<PremiumContent>
      // The key is required and has no default. A missing key and a null array both end in
      // IllegalArgumentException.
      if (bundle.containsKey("premiumContent")) {
        @Suppress("DEPRECATION")
        val __array = bundle.getParcelableArray("premiumContent")?.map { it as PremiumContent }?.toTypedArray()
        if (__array != null) {
          __premiumContent = __array
        }  else  {
          throw IllegalArgumentException("Argument \"premiumContent\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"premiumContent\" is missing and does not have an android:defaultValue")
      }
      return ProductPresentationFragmentArgs(__premiumContent)
    }
  }
}
