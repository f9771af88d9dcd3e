/*
 * Builds the action from the loader screen to the add-review screen, writing productDescription,
 * productAnalytics and productBreadcrumbs into a new Bundle whenever arguments is read. These are
 * the keys ProductAddReviewArgs.fromBundle reads, so the action's Bundle passes its required-key
 * checks.
 */
package com.seltaro.galbeza.productpage.fragments.reviews.add

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.seltaro.galbeza.search_commons.models.SDKProductAnalyticsData
import com.seltaro.galbeza.search_commons.models.ui.ProductDescriptionDataUi
import productpage.R
import java.io.Serializable

class ProductAddReviewNavigation private constructor() {
  private data class LoaderToAddReview(
    val productDescription: ProductDescriptionDataUi,
    val productAnalytics: SDKProductAnalyticsData?,
    val productBreadcrumbs: Array<out String>?
  ) : NavDirections {
    override val actionId: Int = R.id.loaderToAddReview

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is tried first, so a class implementing both interfaces is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(ProductDescriptionDataUi::class.java)) {
          result.putParcelable("productDescription", this.productDescription as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProductDescriptionDataUi::class.java)) {
          result.putSerializable("productDescription", this.productDescription as Serializable)
        } else {
          throw UnsupportedOperationException(ProductDescriptionDataUi::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(SDKProductAnalyticsData::class.java)) {
          // A null analytics value is still stored under its key, so the reading side finds the
          // key present and accepts the null.
          result.putParcelable("productAnalytics", this.productAnalytics as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SDKProductAnalyticsData::class.java)) {
          result.putSerializable("productAnalytics", this.productAnalytics as Serializable?)
        } else {
          throw UnsupportedOperationException(SDKProductAnalyticsData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Always written, so a null array arrives as a present key holding null, which reads back
        // as null.
        result.putStringArray("productBreadcrumbs", this.productBreadcrumbs)
        return result
      }
  }

  companion object {
    @JvmStatic
    fun actionLoaderToAddReview(
      productDescription: ProductDescriptionDataUi,
      productAnalytics: SDKProductAnalyticsData?,
      productBreadcrumbs: Array<out String>?
    ): NavDirections =
        LoaderToAddReview(productDescription, productAnalytics, productBreadcrumbs)
  }
}
