/*
 * Carries the three arguments of the add-review screen and rebuilds them from a navigation Bundle.
 * fromBundle reads the keys in a fixed order: productDescription, then productAnalytics, then
 * productBreadcrumbs. A Bundle missing several keys therefore reports only the first one. The
 * description must be present and non-null, the analytics key must be present but may hold null,
 * and breadcrumbs may be absent.
 */
package com.seltaro.galbeza.productpage.fragments.reviews.add

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.seltaro.galbeza.search_commons.models.SDKProductAnalyticsData
import com.seltaro.galbeza.search_commons.models.ui.ProductDescriptionDataUi
import java.io.Serializable
import java.util.Arrays

data class ProductAddReviewArgs(
    val productDescription: ProductDescriptionDataUi,
    val productAnalytics: SDKProductAnalyticsData?,
    val productBreadcrumbs: Array<out String>?
) : NavArgs {
    /**
     * Arrays.toString prints the breadcrumb elements, for example [Home, Shoes], or null, where
     * the array's own toString would print only a type and hash.
     */
    override fun toString(): String =
        "ProductAddReviewFragmentArgs(productDescription=" + productDescription + ", productAnalytics=" +
            productAnalytics + ", productBreadcrumbs=" + Arrays.toString(productBreadcrumbs) + ")"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductAddReviewArgs {
            // Set before any read so the Bundle can unmarshal the Parcelable or Serializable model
            // classes with this module's class loader.
            bundle.classLoader = ProductAddReviewArgs::class.java.classLoader
            val __productDescription : ProductDescriptionDataUi?
            if (bundle.containsKey("productDescription")) {
                // The check is on the declared class, not on the stored value, so it gives the
                // same answer on every call.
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
                    // Unlike the description, a null value is accepted here; only a missing key
                    // fails.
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
                // When the key is absent the breadcrumbs stay null instead of failing;
                // getStringArray also yields null if the stored value is not a String array.
                __productBreadcrumbs = bundle.getStringArray("productBreadcrumbs")
            } else {
                __productBreadcrumbs = null
            }
            return ProductAddReviewArgs(__productDescription, __productAnalytics,
                __productBreadcrumbs)
        }
    }
}
