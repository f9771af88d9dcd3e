/*
 * Rebuilds the filter fragment's navigation arguments from a Bundle. The required "filters" entry
 * is read into the data class, and any bad input throws instead of falling back to a default.
 */
package com.seltaro.galbeza.productpage.fragments.infos.tabs.reviews.filter

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.seltaro.galbeza.productpage.model.review.ReviewFilterResult
import java.io.Serializable

data class ProductInfosReviewsFilterFragmentArgs(
    val filters: ReviewFilterResult
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductInfosReviewsFilterFragmentArgs {
            // The app's class loader must be set before get(), or a Parcelable ReviewFilterResult
            // may not unmarshal.
            bundle.setClassLoader(ProductInfosReviewsFilterFragmentArgs::class.java.classLoader)
            val __filters: ReviewFilterResult?
            if (bundle.containsKey("filters")) {
                // This type check happens at runtime, so a key that is present still fails if the
                // class is neither Parcelable nor Serializable.
                if (Parcelable::class.java.isAssignableFrom(ReviewFilterResult::class.java) || Serializable::class.java.isAssignableFrom(ReviewFilterResult::class.java)) {
                    __filters = bundle.get("filters") as ReviewFilterResult?
                    if (__filters == null) {
                        throw IllegalArgumentException("Argument \"filters\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(ReviewFilterResult::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key fails here; a present key holding null fails above with a
                // different message.
                throw IllegalArgumentException("Required argument \"filters\" is missing and does not have an android:defaultValue")
            }
            return ProductInfosReviewsFilterFragmentArgs(__filters)
        }
    }
}
