/*
 * Builds the navigation directions used to leave the home screen. The companion's factory methods
 * return either an ActionOnlyNavDirections, which carries only an id from ViewIds, or one of the
 * data classes below. Each data class pairs an action id with an arguments getter that copies its
 * fields into a Bundle under fixed string keys. The receiving screen must read those exact keys,
 * so renaming a key or a field's key here changes what the destination gets.
 */
package com.talrarix.android.app.fragments.homeV2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.injection.ViewIds
import com.seltaro.galbeza.productpage.widgets.models.HeaderProductUi
import com.seltaro.galbeza.tech.navigation.model.Media
import com.seltaro.galbeza.tech.navigation.nomenclature.analytics.SearchAnalyticsContext
import com.seltaro.galbeza.tech.navigation.nomenclature.model.NomenclatureUi
import java.io.Serializable

internal class HomeNavDirections {
    companion object Actions {
        /**
         * These ActionOnlyNavDirections carry no arguments, so the destination gets an empty
         * bundle.
         */
        fun actionAfterNomenclature(): NavDirections = ActionOnlyNavDirections(ViewIds.actionAfterNomenclature)
        fun actionAfterPdp(): NavDirections = ActionOnlyNavDirections(ViewIds.actionAfterPdp)
        fun actionAfterStore(): NavDirections = ActionOnlyNavDirections(ViewIds.actionAfterStore)
        fun actionAfterWebview(): NavDirections = ActionOnlyNavDirections(ViewIds.actionAfterWebview)
        fun toFavorites(): NavDirections = ActionOnlyNavDirections(ViewIds.favoritesDestination)
        fun toOrders(): NavDirections = ActionOnlyNavDirections(ViewIds.orders)
        fun toReceipts(): NavDirections = ActionOnlyNavDirections(ViewIds.receipts)
        fun toWishList(): NavDirections = ActionOnlyNavDirections(ViewIds.wishlists)
        fun toRecentlyViewed(): NavDirections = ActionOnlyNavDirections(ViewIds.viewRecently)

        /**
         * A null nomenclatureUi is passed straight through. Depending on the branch taken in the
         * arguments getter, it ends up stored as a null value or not stored at all.
         */
        fun toNomenclature(nomenclatureUi: NomenclatureUi?): NavDirections =
            HomeToNomenclature(nomenclatureUi)

        /**
         * HomeToPdp declares no defaults of its own, so this factory is the only place where the
         * defaults apply. Only product is required.
         */
        fun toPdp(
            product: String,
            isActionButtonDisabled: Boolean = false,
            from: String? = null,
            header: HeaderProductUi? = null,
            media: Media? = null,
            searchAnalytics: SearchAnalyticsContext? = null
        ): NavDirections = HomeToPdp(product, isActionButtonDisabled, from, header, media, searchAnalytics)

        /**
         * HomeToSearch defaults to false, but this factory has no default, so every caller must
         * choose a value.
         */
        fun toSearch(shouldStartSearch: Boolean): NavDirections =
            HomeToSearch(shouldStartSearch)

        fun toStore(
            storeId: String? = null,
            shouldShowNavIcon: Boolean = true
        ): NavDirections = HomeToStore(storeId, shouldShowNavIcon)

        /**
         * url has no default and must be passed explicitly, even when it is null.
         */
        fun toWebview(
            url: String?,
            title: String? = null,
            from: String? = null,
            authenticationNeeded: Boolean = false,
            forceToolbarDisplay: Boolean = false
        ): NavDirections = HomeToWebview(url, title, from, authenticationNeeded, forceToolbarDisplay)
    }

    /**
     * As a data class, two instances with equal fields compare equal and share a hash code.
     */
    data class HomeToNomenclature(val nomenclatureUi: NomenclatureUi? = null) : NavDirections {
        override val actionId = ViewIds.actionHomeToNomenclature
        /**
         * The getter builds a new Bundle on every read, so changing a returned bundle does not
         * affect later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is checked first, so a type that implements both interfaces is stored
                // as a Parcelable. If NomenclatureUi is neither, no "nomenclatureUi" key is
                // written and the destination finds it absent.
                if (Parcelable::class.java.isAssignableFrom(NomenclatureUi::class.java)) {
                    // Casting a null value to Parcelable? succeeds, and the key is stored with a
                    // null value.
                    result.putParcelable("nomenclatureUi", this.nomenclatureUi as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(NomenclatureUi::class.java)) {
                    result.putSerializable("nomenclatureUi", this.nomenclatureUi as Serializable?)
                }
                return result
            }
    }

    data class HomeToPdp(
        val product: String,
        val isActionButtonDisabled: Boolean,
        val from: String?,
        val header: HeaderProductUi?,
        val media: Media?,
        val searchAnalytics: SearchAnalyticsContext?,
    ) : NavDirections {
        override val actionId = ViewIds.actionHomeToPdp
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("product", product)
                result.putBoolean("isActionButtonDisabled", isActionButtonDisabled)
                // putString writes the "from" key even when its value is null.
                result.putString("from", from)
                // The same Parcelable-before-Serializable check is repeated for each of the three
                // object fields. Each check runs on its declared class, not on the runtime value.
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

    data class HomeToSearch(
        val shouldStartSearch: Boolean = false
    ) : NavDirections {
        override val actionId = ViewIds.actionHomeToSearch
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("shouldStartSearch", shouldStartSearch)
                return result
            }
    }

    data class HomeToStore(
        val storeId: String? = null,
        val shouldShowNavIcon: Boolean = true
    ) : NavDirections {
        /**
         * These defaults match the toStore factory: a null storeId and a visible nav icon.
         */
        override val actionId = ViewIds.actionHomeToStore
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("storeId", storeId)
                result.putBoolean("shouldShowNavIcon", shouldShowNavIcon)
                return result
            }
    }

    data class HomeToWebview(
        val url: String?,
        val title: String?,
        val from: String?,
        val authenticationNeeded: Boolean,
        val forceToolbarDisplay: Boolean
    ) : NavDirections {
        override val actionId = ViewIds.actionHomeToWebview
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // All three string keys are always written, including those whose values are null.
                result.putString("url", url)
                result.putString("title", title)
                result.putString("from", from)
                result.putBoolean("authenticationNeeded", authenticationNeeded)
                result.putBoolean("forceToolbarDisplay", forceToolbarDisplay)
                return result
            }
    }

}
