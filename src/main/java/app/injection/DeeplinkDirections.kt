/*
 * Builds NavDirections for deeplink destinations. The Factory companion wraps each call's
 * arguments in a data class, and that class's arguments getter packs them into a fresh Bundle
 * whose keys equal the property names, paired with a destination id from ViewIds. Custom types are
 * stored by checking at runtime whether their declared class is Parcelable, then Serializable, so
 * Parcelable wins when both apply. Strings and booleans go in directly, null strings included.
 * Only the brand direction throws when neither interface fits; the others silently leave that key
 * out.
 */
package app.injection

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.seltaro.galbeza.brandpage.fragments.home.BrandFragmentUi
import com.seltaro.galbeza.productpage.widgets.models.HeaderProductUi
import com.seltaro.galbeza.store.model.StoreType
import com.seltaro.galbeza.tech.navigation.model.Media
import com.seltaro.galbeza.tech.navigation.nomenclature.analytics.SearchAnalyticsContext
import com.seltaro.galbeza.tech.navigation.nomenclature.model.NomenclatureUi
import java.io.Serializable

/**
 * Navigation directions to the deeplink destinations.
 */
class DeeplinkDirections {

    /**
     * Application deeplinks factory functions.
     */
    companion object Factory {
        fun brandPage(argumentDataUi: BrandFragmentUi): NavDirections = DeeplinkToBrand(argumentDataUi)

        fun nomenclaturePage(nomenclatureUi: NomenclatureUi?): NavDirections =
            DeeplinkToNomenclature(nomenclatureUi)

        /**
         * Passes all six values through by name with no defaults, unlike store and webview, so
         * callers must supply each nullable one explicitly.
         */
        fun productPage(
            product: String,
            isActionButtonDisabled: Boolean,
            from: String?,
            header: HeaderProductUi?,
            media: Media?,
            searchAnalytics: SearchAnalyticsContext?,
        ): NavDirections = DeeplinkToPdp(
                product = product,
                isActionButtonDisabled = isActionButtonDisabled,
                from = from,
                header = header,
                media = media,
                searchAnalytics = searchAnalytics,
            )

        /**
         * Carries no arguments, since ActionOnlyNavDirections supplies an empty Bundle for
         * arguments.
         */
        fun home(): NavDirections = ActionOnlyNavDirections(ViewIds.home)

        /**
         * The defaults mirror DeeplinkToStore's, so store() with no arguments yields storeId null,
         * StoreType.Store and no nav icon.
         */
        fun store(
            storeId: String? = null,
            storeType: StoreType = StoreType.Store,
            shouldShowNavIcon: Boolean = false,
        ): NavDirections = DeeplinkToStore(storeId, storeType, shouldShowNavIcon)

        /**
         * Only url lacks a default, yet it may still be null, which is then written as a null
         * string under the url key.
         */
        fun webview(
            url: String?,
            title: String? = null,
            from: String? = null,
            authenticationNeeded: Boolean = false,
            forceToolbarDisplay: Boolean = false,
        ): NavDirections = DeeplinkToWebview(url, title, from, authenticationNeeded, forceToolbarDisplay)
    }

    /**
     * Navigation action object with a required argument.
     */
    data class DeeplinkToBrand(val argumentDataUi: BrandFragmentUi) : NavDirections {
        /**
         * actionId sits in the class body, so the data-class equals and hashCode compare only
         * argumentDataUi.
         */
        override val actionId: Int = ViewIds.brand

        /**
         * A new Bundle is built on every read of arguments, so edits made to a returned Bundle do
         * not carry over to the next read.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                when {
                    // The check runs on the declared class rather than the runtime instance, so
                    // the same branch is taken on every call, with Parcelable tried first.
                    Parcelable::class.java.isAssignableFrom(BrandFragmentUi::class.java) -> {
                        result.putParcelable("argumentDataUi", this.argumentDataUi as Parcelable)
                    }
                    Serializable::class.java.isAssignableFrom(BrandFragmentUi::class.java) -> {
                        result.putSerializable("argumentDataUi", this.argumentDataUi as Serializable)
                    }
                    else -> {
                        // Thrown from the getter, so the failure appears when arguments is read
                        // for navigation, not when DeeplinkToBrand is constructed.
                        throw UnsupportedOperationException(BrandFragmentUi::class.java.name + " must"
                            + " implement Parcelable or Serializable or must be an Enum.")
                    }
                }
                return result
            }
    }

    /**
     * Nullable argument navigation action object.
     */
    data class DeeplinkToNomenclature(val nomenclatureUi: NomenclatureUi? = null) : NavDirections {
        override val actionId: Int = ViewIds.nomenclature

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // There is no else branch here, unlike DeeplinkToBrand, so if NomenclatureUi is
                // neither Parcelable nor Serializable the key is simply absent.
                when {
                    Parcelable::class.java.isAssignableFrom(NomenclatureUi::class.java) -> {
                        // The nullable cast lets a null nomenclatureUi through, so null is stored
                        // under the key rather than the key being omitted.
                        result.putParcelable("nomenclatureUi", this.nomenclatureUi as Parcelable?)
                    }
                    Serializable::class.java.isAssignableFrom(NomenclatureUi::class.java) -> {
                        result.putSerializable("nomenclatureUi", this.nomenclatureUi as Serializable?)
                    }
                }
                return result
            }
    }

    /**
     * Multi argument navigation action object.
     */
    data class DeeplinkToPdp(
        val product: String,
        val isActionButtonDisabled: Boolean,
        val from: String?,
        val header: HeaderProductUi?,
        val media: Media?,
        val searchAnalytics: SearchAnalyticsContext?,
    ) : NavDirections {
        override val actionId: Int = ViewIds.product

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // product is non-null while from may be null, and both are put unconditionally, so
                // from is present with a null value when not given.
                result.putString("product", this.product)
                result.putBoolean("isActionButtonDisabled", this.isActionButtonDisabled)
                result.putString("from", this.from)
                // header, media and searchAnalytics each get their own check, and any of the three
                // whose type fits neither interface is left out without error.
                when {
                    Parcelable::class.java.isAssignableFrom(HeaderProductUi::class.java) -> {
                        result.putParcelable("header", this.header as Parcelable?)
                    }
                    Serializable::class.java.isAssignableFrom(HeaderProductUi::class.java) -> {
                        result.putSerializable("header", this.header as Serializable?)
                    }
                }
                when {
                    Parcelable::class.java.isAssignableFrom(Media::class.java) -> {
                        result.putParcelable("media", this.media as Parcelable?)
                    }
                    Serializable::class.java.isAssignableFrom(Media::class.java) -> {
                        result.putSerializable("media", this.media as Serializable?)
                    }
                }
                when {
                    Parcelable::class.java.isAssignableFrom(SearchAnalyticsContext::class.java) -> {
                        result.putParcelable("searchAnalytics", this.searchAnalytics as Parcelable?)
                    }
                    Serializable::class.java.isAssignableFrom(SearchAnalyticsContext::class.java) -> {
                        result.putSerializable("searchAnalytics", this.searchAnalytics as Serializable?)
                    }
                }
                return result
            }
    }

    /**
     * Multi argument navigation action object with defaults.
     */
    data class DeeplinkToStore(
        val storeId: String? = null,
        val storeType: StoreType = StoreType.Store,
        val shouldShowNavIcon: Boolean = false,
    ) : NavDirections {
        override val actionId: Int = ViewIds.store

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("storeId", this.storeId)
                // storeType is non-null and defaults to StoreType.Store, so the non-null cast
                // never sees null; the key is missing only if StoreType implements neither
                // interface.
                when {
                    Parcelable::class.java.isAssignableFrom(StoreType::class.java) -> {
                        result.putParcelable("storeType", this.storeType as Parcelable)
                    }
                    Serializable::class.java.isAssignableFrom(StoreType::class.java) -> {
                        result.putSerializable("storeType", this.storeType as Serializable)
                    }
                }
                result.putBoolean("shouldShowNavIcon", this.shouldShowNavIcon)
                return result
            }
    }

    /**
     * Nullable multi argument navigation action object.
     */
    data class DeeplinkToWebview(
        val url: String?,
        val title: String?,
        val from: String?,
        val authenticationNeeded: Boolean,
        val forceToolbarDisplay: Boolean,
    ) : NavDirections {
        override val actionId: Int = ViewIds.webview

        /**
         * All five values are plain strings and booleans, so no runtime type check is needed and
         * every key is present, with null strings stored as null.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("url", this.url)
                result.putString("title", this.title)
                result.putString("from", this.from)
                result.putBoolean("authenticationNeeded", this.authenticationNeeded)
                result.putBoolean("forceToolbarDisplay", this.forceToolbarDisplay)
                return result
            }
    }
}
