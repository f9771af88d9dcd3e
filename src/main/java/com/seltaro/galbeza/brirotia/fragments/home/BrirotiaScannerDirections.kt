/*
 * Defines the two navigation actions that leave the scanner screen: one action with no arguments
 * and one to the product page that carries arguments. RsScannerToPdp holds the product page
 * arguments and turns them into a fresh Bundle each time its arguments are read. The companion's
 * create builds it with the same defaults, so callers pass only what they need.
 */
package com.seltaro.galbeza.brirotia.fragments.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.brirotia.di.Ids
import com.seltaro.galbeza.productpage.widgets.models.HeaderProductUi
import com.seltaro.galbeza.tech.navigation.model.Media
import com.seltaro.galbeza.tech.navigation.nomenclature.analytics.SearchAnalyticsContext
import java.io.Serializable

class BrirotiaScannerDirections private constructor() {
    /**
     * Only product is required; the other arguments default to false or null, and null values are
     * still written to the Bundle under their keys rather than left out.
     */
    data class RsScannerToPdp(
        val product: String,
        val isActionButtonDisabled: Boolean = false,
        val from: String? = null,
        val header: HeaderProductUi? = null,
        val media: Media? = null,
        val searchAnalytics: SearchAnalyticsContext? = null,
    ) : NavDirections {
        override val actionId: Int = Ids.rsScannerToPdp

        /**
         * The interface checks run at runtime on the declared classes, so a cast only runs on the
         * branch whose interface the class really implements.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("product", this.product)
                result.putBoolean("isActionButtonDisabled", this.isActionButtonDisabled)
                result.putString("from", this.from)
                // Parcelable is tried before Serializable; if HeaderProductUi implemented neither,
                // "header" would be absent from the Bundle; with header = null and a Parcelable
                // class, "header" maps to null.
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
    }

    companion object {
        /**
         * Carries no arguments, only the Ids.rsScannerToCart action id; the scanner fragment
         * follows it when the cart is tapped.
         */
        fun toBrirotiaScanner(): NavDirections = ActionOnlyNavDirections(Ids.rsScannerToCart)

        fun create(
            product: String,
            isActionButtonDisabled: Boolean = false,
            from: String? = null,
            header: HeaderProductUi? = null,
            media: Media? = null,
            searchAnalytics: SearchAnalyticsContext? = null,
        ): NavDirections =
            RsScannerToPdp(
                product = product,
                isActionButtonDisabled = isActionButtonDisabled,
                from = from,
                header = header,
                media = media,
                searchAnalytics = searchAnalytics,
            )
    }
}
