/*
 * Builds navigation directions out of the recently viewed screen: one to the destination behind
 * ViewIds.viewRecentlyToPdp, carrying the product and its optional extras, and an argument-free
 * home action. Callers use only the companion's factory methods, since the constructor and the
 * data class are private. The data class turns its fields into a Bundle each time its arguments
 * are read, under fixed string keys.
 */
package com.talrarix.android.app.main.viewrecently

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.seltaro.galbeza.productpage.widgets.models.HeaderProductUi
import com.seltaro.galbeza.tech.navigation.model.Media
import com.seltaro.galbeza.tech.navigation.nomenclature.analytics.SearchAnalyticsContext
import java.io.Serializable
import app.injection.ViewIds

class ViewRecentlyDirections private constructor() {
    companion object {
        /**
         * Only product is required; the rest default to false or null, so a caller passes just
         * what it has, as the presenter does with header and media.
         */
        fun create(
            product: String,
            isActionButtonDisabled: Boolean = false,
            from: String? = null,
            header: HeaderProductUi? = null,
            media: Media? = null,
            searchAnalytics: SearchAnalyticsContext? = null
        ): NavDirections =
            ViewRecentlyToPdp(
                product,
                isActionButtonDisabled,
                from,
                header,
                media,
                searchAnalytics
            )

        /**
         * @return this fragment's homeAction.
         */
        fun homeAction(): NavDirections =
            ActionOnlyNavDirections(ViewIds.homeAction)
    }

    /**
     * Being a data class, two directions with equal fields compare equal.
     */
    private data class ViewRecentlyToPdp(
        val product: String,
        val isActionButtonDisabled: Boolean,
        val from: String?,
        val header: HeaderProductUi?,
        val media: Media?,
        val searchAnalytics: SearchAnalyticsContext?
    ) : NavDirections {
        override val actionId: Int = ViewIds.viewRecentlyToPdp

        /**
         * A new Bundle is built on every read, so it always reflects the current field values.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("product", this@ViewRecentlyToPdp.product)
                putBoolean("isActionButtonDisabled", this@ViewRecentlyToPdp.isActionButtonDisabled)
                putString("from", this@ViewRecentlyToPdp.from)

                // These checks depend only on the declared classes, so the same branch runs on
                // every call; a type that is neither Parcelable nor Serializable leaves its key
                // out of the bundle, while a null value is still stored under the key.
                if (Parcelable::class.java.isAssignableFrom(HeaderProductUi::class.java)) {
                    putParcelable("header", this@ViewRecentlyToPdp.header)
                } else if (Serializable::class.java.isAssignableFrom(HeaderProductUi::class.java)) {
                    // Casting a null header to Serializable? yields null, so an absent header
                    // passes through without error.
                    putSerializable("header", this@ViewRecentlyToPdp.header as Serializable?)
                }

                if (Parcelable::class.java.isAssignableFrom(Media::class.java)) {
                    putParcelable("media", this@ViewRecentlyToPdp.media)
                } else if (Serializable::class.java.isAssignableFrom(Media::class.java)) {
                    putSerializable("media", this@ViewRecentlyToPdp.media as Serializable?)
                }

                if (Parcelable::class.java.isAssignableFrom(SearchAnalyticsContext::class.java)) {
                    putParcelable("searchAnalytics", this@ViewRecentlyToPdp.searchAnalytics)
                } else if (Serializable::class.java.isAssignableFrom(SearchAnalyticsContext::class.java)) {
                    putSerializable("searchAnalytics", this@ViewRecentlyToPdp.searchAnalytics as Serializable?)
                }
            }
    }
}
