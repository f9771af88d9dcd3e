/*
 * Describes the three navigations the brand page can start: to an about pager, to another brand
 * page, and to a product detail page. Each action pairs a destination action id from R with a
 * Bundle that is rebuilt on every read of arguments. The Bundle keys must match what the
 * destination reads; for example, "argumentDataUi" is the key BrandFragmentArgs.fromBundle
 * expects. The companion factories are the entry points and expose only the NavDirections type.
 * Equality is value-based on the carried arguments.
 */
package com.seltaro.galbeza.brandpage.fragments.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.resources.R
import com.seltaro.galbeza.brandpage.fragments.pager.PagerAboutFragmentUi
import com.seltaro.galbeza.productpage.widgets.models.HeaderProductUi
import com.seltaro.galbeza.tech.navigation.model.Media
import com.seltaro.galbeza.tech.navigation.nomenclature.analytics.SearchAnalyticsContext
import java.io.Serializable

class BrandFragmentDirections {

    /**
     * Opens the about pager with a single required PagerAboutFragmentUi argument.
     */
    class BrandToAboutAction(val argumentDataUi: PagerAboutFragmentUi) : NavDirections {
        override val actionId: Int
            get() = R.id.brandToAbout

        override val arguments: Bundle
            @Suppress("CHECKRESULT")
            get() {
                val result = Bundle()
                // Parcelable is preferred over Serializable. A type implementing neither throws
                // when arguments is read, which happens at navigation time rather than when the
                // action is constructed.
                if (Parcelable::class.java.isAssignableFrom(PagerAboutFragmentUi::class.java)) {
                    result.putParcelable("argumentDataUi", this.argumentDataUi as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PagerAboutFragmentUi::class.java)) {
                    result.putSerializable("argumentDataUi", this.argumentDataUi as Serializable)
                } else {
                    throw UnsupportedOperationException(PagerAboutFragmentUi::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as BrandToAboutAction

            return argumentDataUi == other.argumentDataUi
        }

        override fun hashCode(): Int  = argumentDataUi.hashCode()

        override fun toString(): String = "BrandToAbout(argumentDataUi=$argumentDataUi)"

    }

    /**
     * Opens another brand page on top of this one. The argument is stored under the same key that
     * BrandFragmentArgs.fromBundle reads, and because BrandFragmentUi is Parcelable, the
     * putParcelable branch is taken.
     */
    class BrandToBrandAction(val argumentDataUi: BrandFragmentUi) : NavDirections {
        override val actionId: Int
            get() = R.id.brandToBrand

        override val arguments: Bundle
            @Suppress("CHECKRESULT")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(BrandFragmentUi::class.java)) {
                    result.putParcelable("argumentDataUi", this.argumentDataUi as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(BrandFragmentUi::class.java)) {
                    result.putSerializable("argumentDataUi", this.argumentDataUi as Serializable)
                } else {
                    throw UnsupportedOperationException(BrandFragmentUi::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as BrandToBrandAction

            return argumentDataUi == other.argumentDataUi
        }

        override fun hashCode() = argumentDataUi.hashCode()

        override fun toString(): String = "BrandToBrand(argumentDataUi=$argumentDataUi)"
    }

    /**
     * Opens a product page. Only product is required; every other field may be null and is still
     * written to the Bundle.
     */
    class BrandToPdpAction(val product: String, val isActionButtonDisabled: Boolean, val from: String?, val header: HeaderProductUi?, val media: Media?, val searchAnalytics: SearchAnalyticsContext?) : NavDirections
    {
        override val actionId: Int
            get() = R.id.brandToPdp

        override val arguments: Bundle
            @Suppress("CHECKRESULT")
            get() {
                val result = Bundle()
                result.putString("product", this.product)
                result.putBoolean("isActionButtonDisabled", this.isActionButtonDisabled)
                // A null from is stored as a present key with a null value, not left out.
                result.putString("from", this.from)
                // These casts are nullable so that a null header, media or analytics context is
                // written as a null entry. Unlike the other actions, a type that implements
                // neither interface leaves its key out instead of throwing.
                if (Parcelable::class.java.isAssignableFrom(HeaderProductUi::class.java)) {
                    result.putParcelable("header", this.header as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(HeaderProductUi::class.java)) {
                    result.putSerializable("header", this.header as Serializable?)
                }
                if (Parcelable::class.java.isAssignableFrom(Media::class.java)) {
                    result.putParcelable("media", this.media as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Media::class.java)) {
                    result.putSerializable("media", this.media as Serializable?)
                }
                if (Parcelable::class.java.isAssignableFrom(SearchAnalyticsContext::class.java)) {
                    result.putParcelable("searchAnalytics", this.searchAnalytics as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(SearchAnalyticsContext::class.java)) {
                    result.putSerializable("searchAnalytics", this.searchAnalytics as Serializable?)
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as BrandToPdpAction

            if (product != other.product) return false
            if (isActionButtonDisabled != other.isActionButtonDisabled) return false
            if (from != other.from) return false
            if (header != other.header) return false
            if (media != other.media) return false
            if (searchAnalytics != other.searchAnalytics) return false

            return true
        }

        // Combines the fields with the usual multiply-by-31 scheme, where null counts as 0 and
        // true as 1. For example, with product "a" (hash 97), the flag true and all optional
        // fields null, the steps give 3008, then 93248, 2890688 and 89611328, and the last
        // multiply overflows Int and wraps to -1517016128.
        override fun hashCode(): Int {
            var result = product.hashCode()
            result = 31 * result + (if (isActionButtonDisabled) 1 else 0)
            result = 31 * result + (from?.hashCode() ?: 0)
            result = 31 * result + (header?.hashCode() ?: 0)
            result = 31 * result + (media?.hashCode() ?: 0)
            result = 31 * result + (searchAnalytics?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "BrandToPdp(product=$product, isActionButtonDisabled=$isActionButtonDisabled, from=$from, header=$header, media=$media, searchAnalytics=$searchAnalytics)"
        }
    }

    companion object {

        fun toAboutAction(argumentDataUi: PagerAboutFragmentUi): NavDirections = BrandToAboutAction(argumentDataUi)

        fun toBrandAction(argumentDataUi: BrandFragmentUi): NavDirections = BrandToBrandAction(argumentDataUi)

        /**
         * The defaults let callers pass only the product id. The flag then defaults to false and
         * every optional field to null.
         */
        fun toPdpAction(product: String, isActionButtonDisabled: Boolean = false, from: String? = null, header: HeaderProductUi? = null, media: Media? = null, searchAnalytics: SearchAnalyticsContext? = null): NavDirections = BrandToPdpAction(product, isActionButtonDisabled, from, header, media, searchAnalytics)
    }
}
