/*
 * Builds the loaderToAskQuestion navigation request, which carries a product description, a
 * breadcrumb array and optional analytics data. The companion factory wraps them in a private
 * value object. Its arguments getter writes them into a Bundle, picking Parcelable or Serializable
 * storage per type. The keys match the ones the two fromBundle readers in this package expect.
 */
package com.seltaro.galbeza.productpage.fragments.qna.question.add

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.seltaro.galbeza.search_commons.models.SDKProductAnalyticsData
import com.seltaro.galbeza.search_commons.models.ui.ProductDescriptionDataUi
import productpage.R
import java.io.Serializable

class LoaderDirections private constructor() {
    private data class LoaderToAskQuestion(
        val productDescription: ProductDescriptionDataUi,
        val breadcrumbs: Array<String>,
        val productAnalytics: SDKProductAnalyticsData?
    ) : NavDirections {
        override val actionId: Int = R.id.loaderToAskQuestion

        /**
         * Each cast below is guarded by a reflection check on the declared class, so the compiler
         * warnings about the casts are silenced.
         */
        @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The test looks at the declared class, not the runtime value, so the branch taken
                // is fixed for a build; a type with neither interface makes every read of
                // arguments throw.
                if (Parcelable::class.java.isAssignableFrom(ProductDescriptionDataUi::class.java)) {
                    result.putParcelable("productDescription", this.productDescription as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ProductDescriptionDataUi::class.java)) {
                    result.putSerializable("productDescription", this.productDescription as Serializable)
                } else {
                    throw UnsupportedOperationException(ProductDescriptionDataUi::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The array is stored as given; an empty array passes, and fromBundle only rejects
                // a null.
                result.putStringArray("breadcrumbs", this.breadcrumbs)
                if (Parcelable::class.java.isAssignableFrom(SDKProductAnalyticsData::class.java)) {
                    // A null productAnalytics is still put under its key, which is what lets the
                    // reader accept it as null rather than reject it as missing.
                    result.putParcelable("productAnalytics", this.productAnalytics as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(SDKProductAnalyticsData::class.java)) {
                    result.putSerializable("productAnalytics", this.productAnalytics as Serializable?)
                } else {
                    throw UnsupportedOperationException(SDKProductAnalyticsData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * All three parameters are required at the call site, and productAnalytics has no default
         * value, so callers must pass null explicitly.
         */
        fun toAskQuestion(
            productDescription: ProductDescriptionDataUi,
            breadcrumbs: Array<String>,
            productAnalytics: SDKProductAnalyticsData?
        ): NavDirections = LoaderToAskQuestion(
            productDescription, breadcrumbs, productAnalytics
        )
    }
}
