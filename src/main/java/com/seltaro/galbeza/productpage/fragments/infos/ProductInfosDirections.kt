/*
 * Describes the navigation actions that leave the product infos screen. Each one is a data class
 * implementing NavDirections, pairing a fixed action id from IdResources with an argument Bundle.
 * The companion factories are the entry points: they wrap their parameters in the matching class
 * and return it as plain NavDirections, for a NavController to read actionId and arguments. Each
 * read of arguments builds a fresh Bundle from the stored fields, so the key strings are the
 * contract with the receiving screen.
 */
package com.seltaro.galbeza.productpage.fragments.infos

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.di.IdResources
import com.seltaro.galbeza.productpage.model.Question
import com.seltaro.galbeza.productpage.model.review.ReviewFilterResult
import com.seltaro.galbeza.search_commons.models.SDKProductAnalyticsData
import com.seltaro.galbeza.search_commons.models.ui.ProductDescriptionDataUi
import java.io.Serializable

class ProductInfosDirections {
    /**
     * Carries the product, optional analytics and optional breadcrumbs to the add-review
     * destination.
     */
    data class ProductInfoToAddReview(
        val productDescription: ProductDescriptionDataUi,
        val productAnalytics: SDKProductAnalyticsData?,
        val productBreadcrumbs: Array<String>?
    ) : NavDirections {
        /**
         * A getter with no backing field, so the id is read from IdResources on each access.
         */
        override val actionId: Int get() = IdResources.idUpperLZero

        @get:SuppressWarnings("CheckResult")
        override val arguments: Bundle get() {
            val result = Bundle()
            // The type test is on the declared class, not on the runtime value, so for a given
            // build the same branch runs every time. Parcelable wins when a class implements both
            // interfaces.
            if (Parcelable::class.java.isAssignableFrom(ProductDescriptionDataUi::class.java)) {
                result.putParcelable("productDescription", this.productDescription as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ProductDescriptionDataUi::class.java)) {
                result.putSerializable("productDescription",
                        this.productDescription as Serializable)
            } else {
                // Reached only if ProductDescriptionDataUi implements neither interface, in which
                // case every read of arguments fails instead of dropping the value.
                throw UnsupportedOperationException(ProductDescriptionDataUi::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(SDKProductAnalyticsData::class.java)) {
                // The nullable cast keeps a null productAnalytics as a null entry under the key
                // instead of throwing, so the receiver sees the key present with a null value.
                result.putParcelable("productAnalytics", this.productAnalytics as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(SDKProductAnalyticsData::class.java)) {
                result.putSerializable("productAnalytics", this.productAnalytics as Serializable?)
            } else {
                throw UnsupportedOperationException(SDKProductAnalyticsData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A null breadcrumbs array still creates the key, holding a null value.
            result.putStringArray("productBreadcrumbs", this.productBreadcrumbs)
            return result
        }
    }

    /**
     * Carries the product and the question being answered under the keys productKey and
     * questionKey. Both are non-null, so the non-null casts below cannot fail on null.
     */
    data class ProductInfoToAddAnswer(
        val productKey: ProductDescriptionDataUi,
        val questionKey: Question
    ) : NavDirections {
        override val actionId: Int get() = IdResources.idUpperKZero

        @get:SuppressWarnings("CheckResult")
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(ProductDescriptionDataUi::class.java)) {
                result.putParcelable("productKey", this.productKey as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ProductDescriptionDataUi::class.java)) {
                result.putSerializable("productKey", this.productKey as Serializable)
            } else {
                throw UnsupportedOperationException(ProductDescriptionDataUi::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Same declared-type choice as for productKey. Question must implement Parcelable or
            // Serializable, or every read throws.
            if (Parcelable::class.java.isAssignableFrom(Question::class.java)) {
                result.putParcelable("questionKey", this.questionKey as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Question::class.java)) {
                result.putSerializable("questionKey", this.questionKey as Serializable)
            } else {
                throw UnsupportedOperationException(Question::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    /**
     * Passes the review filter selection as its only argument, under the key filters.
     */
    data class ProductInfoToReviewsFilter(val filters: ReviewFilterResult) : NavDirections {
        override val actionId: Int get() = IdResources.idUpperNZero

        @get:SuppressWarnings("CheckResult")
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(ReviewFilterResult::class.java)) {
                result.putParcelable("filters", this.filters as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ReviewFilterResult::class.java)) {
                result.putSerializable("filters", this.filters as Serializable)
            } else {
                throw UnsupportedOperationException(ReviewFilterResult::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    /**
     * Like the add-review action, but breadcrumbs is required and stored under the key breadcrumbs
     * rather than productBreadcrumbs, so the receiving screen must read that name.
     */
    data class ProductInfoToAskQuestion(
        val productDescription: ProductDescriptionDataUi,
        val breadcrumbs: Array<String>,
        val productAnalytics: SDKProductAnalyticsData?
    ) : NavDirections {
        override val actionId: Int get() = IdResources.idUpperMZero

        @get:SuppressWarnings("CheckResult")
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(ProductDescriptionDataUi::class.java)) {
                result.putParcelable("productDescription", this.productDescription as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ProductDescriptionDataUi::class.java)) {
                result.putSerializable("productDescription",
                        this.productDescription as Serializable)
            } else {
                throw UnsupportedOperationException(ProductDescriptionDataUi::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putStringArray("breadcrumbs", this.breadcrumbs)
            if (Parcelable::class.java.isAssignableFrom(SDKProductAnalyticsData::class.java)) {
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

    /**
     * Holds plain strings and a flag, so no type checks are needed. A null url, title or from is
     * stored as a null entry.
     */
    data class ProductInfoToWebview(
        val url: String?,
        val title: String?,
        val from: String?,
        val authenticationNeeded: Boolean
    ) : NavDirections {
        override val actionId: Int get() = IdResources.idUpperOZero

        @get:SuppressWarnings("CheckResult")
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("url", this.url)
            result.putString("title", this.title)
            result.putString("from", this.from)
            // Always written, including false, so the receiver finds the key even when
            // authentication is not needed.
            result.putBoolean("authenticationNeeded", authenticationNeeded)
            return result
        }
    }

    /**
     * The factories return the NavDirections interface, so callers depend only on actionId and
     * arguments, not on the concrete classes.
     */
    companion object {
        fun toAddReview(
            productDescription: ProductDescriptionDataUi,
            productAnalytics: SDKProductAnalyticsData?,
            productBreadcrumbs: Array<String>?
        ): NavDirections = ProductInfoToAddReview(productDescription, productAnalytics, productBreadcrumbs)

        fun toAddAnswer(productKey: ProductDescriptionDataUi, questionKey: Question): NavDirections = ProductInfoToAddAnswer(productKey, questionKey)

        fun toReviewsFilter(filters: ReviewFilterResult): NavDirections = ProductInfoToReviewsFilter(filters)

        fun toAskQuestion(
            productDescription: ProductDescriptionDataUi,
            breadcrumbs: Array<String>,
            productAnalytics: SDKProductAnalyticsData?
        ): NavDirections = ProductInfoToAskQuestion(productDescription, breadcrumbs, productAnalytics)

        /**
         * Only url is required. For example, toWebview("u") yields a bundle with url "u", title
         * and from null, and authenticationNeeded false.
         */
        fun toWebview(
            url: String?, title: String? = null, from: String? = null,
            authenticationNeeded: Boolean = false
        ): NavDirections = ProductInfoToWebview(url, title, from, authenticationNeeded)
    }
}
