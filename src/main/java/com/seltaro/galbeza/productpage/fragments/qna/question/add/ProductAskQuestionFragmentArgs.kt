/*
 * Rebuilds the ask-question screen's typed arguments from a Bundle that uses the keys
 * LoaderDirections writes. fromBundle reads the three keys in order and throws on the first
 * problem. A missing key, or a null for a non-null field, throws IllegalArgumentException. A type
 * that is neither Parcelable nor Serializable throws UnsupportedOperationException. The resulting
 * data class holds the values for the fragment.
 */
package com.seltaro.galbeza.productpage.fragments.qna.question.add

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.seltaro.galbeza.search_commons.models.SDKProductAnalyticsData
import com.seltaro.galbeza.search_commons.models.ui.ProductDescriptionDataUi
import java.io.Serializable

data class ProductAskQuestionFragmentArgs(
    val productDescription: ProductDescriptionDataUi,
    val breadcrumbs: Array<String>,
    val productAnalytics: SDKProductAnalyticsData?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductAskQuestionFragmentArgs {
            // The class loader is set before any read, so that unparcelling app types such as
            // ProductDescriptionDataUi can find their classes; with the default loader that lookup
            // could fail.
            bundle.classLoader = ProductAskQuestionFragmentArgs::class.java.classLoader
            val __productDescription : ProductDescriptionDataUi?
            if (bundle.containsKey("productDescription")) {
                if (Parcelable::class.java.isAssignableFrom(ProductDescriptionDataUi::class.java) ||
                        Serializable::class.java.isAssignableFrom(ProductDescriptionDataUi::class.java)) {
                    // bundle.get returns the stored object however it was put, so one cast covers
                    // both Parcelable and Serializable storage; a value of some other type throws
                    // ClassCastException here.
                    __productDescription =
                            bundle.get("productDescription") as ProductDescriptionDataUi?
                } else {
                    throw UnsupportedOperationException(ProductDescriptionDataUi::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The key can be present with a null value, as when null was put explicitly, and
                // that is rejected because the field is non-null.
                if (__productDescription == null) {
                    throw IllegalArgumentException("Argument \"productDescription\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"productDescription\" is missing and does not have an android:defaultValue")
            }
            val __breadcrumbs : Array<String>?
            if (bundle.containsKey("breadcrumbs")) {
                // getStringArray returns null both for a stored null and for a value of a
                // different type, so both cases end in the exception below.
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
                    // Unlike productDescription, a null here is kept and passed through to the
                    // nullable field.
                    __productAnalytics = bundle.get("productAnalytics") as SDKProductAnalyticsData?
                } else {
                    throw UnsupportedOperationException(SDKProductAnalyticsData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // Nullable does not mean optional: a Bundle without the productAnalytics key is
                // rejected, while one holding null under that key is accepted.
                throw IllegalArgumentException("Required argument \"productAnalytics\" is missing and does not have an android:defaultValue")
            }
            return ProductAskQuestionFragmentArgs(__productDescription, __breadcrumbs,
                    __productAnalytics)
        }
    }
}
