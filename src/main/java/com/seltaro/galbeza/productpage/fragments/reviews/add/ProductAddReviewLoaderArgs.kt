/*
 * Carries the loader screen's arguments, the same three values as the add-review arguments, and
 * rebuilds them from a Bundle. fromBundle validates keys one at a time and throws on the first
 * problem: a missing or null productDescription, or a missing productAnalytics key. Breadcrumbs
 * are optional and default to null.
 */
package com.seltaro.galbeza.productpage.fragments.reviews.add

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.seltaro.galbeza.search_commons.models.SDKProductAnalyticsData
import com.seltaro.galbeza.search_commons.models.ui.ProductDescriptionDataUi
import java.io.Serializable
import java.util.Arrays

data class ProductAddReviewLoaderArgs(
  val productDescription: ProductDescriptionDataUi,
  val productAnalytics: SDKProductAnalyticsData?,
  val productBreadcrumbs: Array<out String>?
) : NavArgs {
  /**
   * Breadcrumbs go through Arrays.toString so the log shows their contents; a null array prints as
   * null.
   */
  override fun toString(): String =
      "ProductAddReviewLoaderFragmentArgs(productDescription=" + productDescription + ", productAnalytics=" +
          productAnalytics + ", productBreadcrumbs=" + Arrays.toString(productBreadcrumbs) + ")"

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProductAddReviewLoaderArgs {
      // Must come before the get calls, or custom Parcelable classes may not be found when the
      // Bundle unpacks.
      bundle.classLoader = ProductAddReviewLoaderArgs::class.java.classLoader
      val __productDescription : ProductDescriptionDataUi?
      if (bundle.containsKey("productDescription")) {
        // If the model class implements neither interface the whole read fails with
        // UnsupportedOperationException, even when the key is present.
        if (Parcelable::class.java.isAssignableFrom(ProductDescriptionDataUi::class.java) ||
            Serializable::class.java.isAssignableFrom(ProductDescriptionDataUi::class.java)) {
          __productDescription = bundle.get("productDescription") as
              ProductDescriptionDataUi?
          if (__productDescription == null) {
            throw IllegalArgumentException("Argument \"productDescription\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(ProductDescriptionDataUi::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"productDescription\" is missing and does not have an android:defaultValue")
      }
      val __productAnalytics : SDKProductAnalyticsData?
      if (bundle.containsKey("productAnalytics")) {
        if (Parcelable::class.java.isAssignableFrom(SDKProductAnalyticsData::class.java) ||
            Serializable::class.java.isAssignableFrom(SDKProductAnalyticsData::class.java)) {
          // Stays null when the caller passed null explicitly; only the key's presence is
          // required.
          __productAnalytics =
              bundle.get("productAnalytics") as SDKProductAnalyticsData?
        } else {
          throw UnsupportedOperationException(SDKProductAnalyticsData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"productAnalytics\" is missing and does not have an android:defaultValue")
      }
      val __productBreadcrumbs : Array<out String>?
      if (bundle.containsKey("productBreadcrumbs")) {
        // Also yields null if the stored value is not a String array.
        __productBreadcrumbs = bundle.getStringArray("productBreadcrumbs")
      } else {
        __productBreadcrumbs = null
      }
      return ProductAddReviewLoaderArgs(__productDescription, __productAnalytics,
          __productBreadcrumbs)
    }
  }
}
