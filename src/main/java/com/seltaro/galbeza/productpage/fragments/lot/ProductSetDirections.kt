/*
 * Describes one navigation action from the product set screen to the product page as a
 * NavDirections value. It carries a product id, a flag for disabling the action button, an
 * optional origin string, and optional header, media and search analytics objects. The Navigation
 * component reads actionId and builds its arguments Bundle from these fields. The companion create
 * function is the entry point: only the product is required, and the result is returned typed as
 * NavDirections.
 */
package com.seltaro.galbeza.productpage.fragments.lot

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.seltaro.galbeza.productpage.widgets.models.HeaderProductUi
import com.seltaro.galbeza.tech.navigation.model.Media
import com.seltaro.galbeza.tech.navigation.nomenclature.analytics.SearchAnalyticsContext
import app.di.IdResources
import java.io.Serializable

class ProductSetDirections {
    class ProductSetToPdpAction(
        val product: String,
        val isActionButtonDisabled: Boolean,
        val from: String?,
        val header: HeaderProductUi?,
        val media: Media?,
        val searchAnalytics: SearchAnalyticsContext?,
    ) : NavDirections {
        /**
         * The destination id is taken from IdResources, not defined in this class.
         */
        override val actionId: Int = IdResources.actionProductSetToPdp

        /**
         * The getter builds a fresh Bundle on every read, so later reads return new, unshared
         * instances.
         */
        override val arguments: Bundle
            /**
             * The casts below are not checked at compile time, because the model types need not
             * declare Parcelable or Serializable; the isAssignableFrom guards ensure each cast
             * only runs for a type that implements the interface.
             */
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // These key strings are what the receiving screen must read back; renaming one on
                // either side silently yields a missing argument.
                result.putString("product", this.product)
                result.putBoolean("isActionButtonDisabled", this.isActionButtonDisabled)
                result.putString("from", this.from)
                // Parcelable wins over Serializable when a type implements both. If a type
                // implements neither, its key is never written, so the receiver finds no entry at
                // all rather than a null.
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

        /**
         * Equality compares all six fields, matching the fields folded into hashCode.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ProductSetToPdpAction) return false
            if (this.product != other.product) return false
            if (this.isActionButtonDisabled != other.isActionButtonDisabled) return false
            if (this.from != other.from) return false
            if (this.header != other.header) return false
            if (this.media != other.media) return false
            if (this.searchAnalytics != other.searchAnalytics) return false
            return true
        }

        /**
         * Uses the usual 31-multiplier fold, where a null field adds 0 and the flag adds 1 or 0.
         * For product "a" (hash 97) with the flag false, the first two steps give 97 and then 31 *
         * 97 + 0 = 3007.
         */
        override fun hashCode(): Int {
            var result = this.product.hashCode()
            result = 31 * result + (if (this.isActionButtonDisabled) 1 else 0)
            result = 31 * result + (this.from?.hashCode() ?: 0)
            result = 31 * result + (this.header?.hashCode() ?: 0)
            result = 31 * result + (this.media?.hashCode() ?: 0)
            result = 31 * result + (this.searchAnalytics?.hashCode() ?: 0)
            return result
        }

        /**
         * The printed label is ProductSetToPdp, not the class name ProductSetToPdpAction.
         */
        override fun toString(): String =
            "ProductSetToPdp(product=${this.product}, isActionButtonDisabled=${this.isActionButtonDisabled}, from=${this.from}, header=${this.header}, media=${this.media}, searchAnalytics=${this.searchAnalytics})"
    }

    companion object Companion {
        /**
         * All arguments except product default to false or null, so callers name only what they
         * set.
         */
        fun create(
            product: String,
            isActionButtonDisabled: Boolean = false,
            from: String? = null,
            header: HeaderProductUi? = null,
            media: Media? = null,
            searchAnalytics: SearchAnalyticsContext? = null,
        ): NavDirections = ProductSetToPdpAction(
            product = product,
            isActionButtonDisabled = isActionButtonDisabled,
            from = from,
            header = header,
            media = media,
            searchAnalytics = searchAnalytics,
        )
    }
}
