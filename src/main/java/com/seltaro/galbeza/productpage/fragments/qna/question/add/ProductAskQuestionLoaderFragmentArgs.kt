/*
 * Turns a Bundle into the loader screen's typed arguments, using the same three keys, types and
 * checks as ProductAskQuestionFragmentArgs. fromBundle validates productDescription, then
 * breadcrumbs, then productAnalytics, and stops at the first failure. Missing keys and nulls for
 * non-null fields raise IllegalArgumentException. A type that cannot be stored raises
 * UnsupportedOperationException.
 */
package com.seltaro.galbeza.productpage.fragments.qna.question.add

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.seltaro.galbeza.search_commons.models.SDKProductAnalyticsData
import com.seltaro.galbeza.search_commons.models.ui.ProductDescriptionDataUi
import java.io.Serializable

data class ProductAskQuestionLoaderFragmentArgs(
    val productDescription: ProductDescriptionDataUi,
    val breadcrumbs: Array<String>,
    val productAnalytics: SDKProductAnalyticsData?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductAskQuestionLoaderFragmentArgs {
            // The Bundle must use this class's loader before values are read, or custom Parcelable
            // classes may not resolve when it unparcels.
            bundle.classLoader = ProductAskQuestionLoaderFragmentArgs::class.java.classLoader
            val __productDescription : ProductDescriptionDataUi?
            if (bundle.containsKey("productDescription")) {
                if (Parcelable::class.java.isAssignableFrom(ProductDescriptionDataUi::class.java) ||
                        Serializable::class.java.isAssignableFrom(ProductDescriptionDataUi::class.java)) {
                    // One cast handles both storage forms because get returns the raw stored
                    // object; a value of the wrong type fails with ClassCastException instead of
                    // returning null.
                    __productDescription =
                            bundle.get("productDescription") as ProductDescriptionDataUi?
                } else {
                    throw UnsupportedOperationException(ProductDescriptionDataUi::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // An explicit null under the key gets past containsKey, so it is caught here; for
                // example, a Bundle built with putParcelable("productDescription", null) ends
                // here.
                if (__productDescription == null) {
                    throw IllegalArgumentException("Argument \"productDescription\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"productDescription\" is missing and does not have an android:defaultValue")
            }
            val __breadcrumbs : Array<String>?
            if (bundle.containsKey("breadcrumbs")) {
                // A non-array value under this key also reads back as null, so a wrong type is
                // reported as a null argument.
                __breadcrumbs = bundle.getStringArray("breadcrumbs")
                if (__breadcrumbs == null) {
                    throw IllegalArgumentException("Argument \"breadcrumbs\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"breadcrumbs\" is missing and does not have an android:defaultValue")
            }
            val __productAnalytics : SDKProductAnalyticsData?
            if (bundle.containsKey("productAnalytics")) {
                if (Parcelable::class.java.isAssignableFrom(SDKProductAnalyticsData::class.java) ||
                        Serializable::class.java.isAssignableFrom(SDKProductAnalyticsData::class.java)) {
                    // A null read here is allowed and flows into the nullable productAnalytics
                    // field unchanged.
                    __productAnalytics = bundle.get("productAnalytics") as SDKProductAnalyticsData?
                } else {
                    throw UnsupportedOperationException(SDKProductAnalyticsData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // The key itself must exist even though its value may be null, so a sender has to
                // put the key explicitly, as LoaderDirections does.
                throw IllegalArgumentException("Required argument \"productAnalytics\" is missing and does not have an android:defaultValue")
            }
            return ProductAskQuestionLoaderFragmentArgs(__productDescription, __breadcrumbs,
                    __productAnalytics)
        }
    }
}
