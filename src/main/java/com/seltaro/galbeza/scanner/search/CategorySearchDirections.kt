/*
 * Builds the navigation requests that leave the search screen for a brand, nomenclature, product
 * detail, store or webview destination. Each action class pairs a fixed action id with an
 * arguments property that builds a new Bundle on every read. Each class compares by its arguments,
 * so two requests with the same values are equal and hash alike. Callers go through the factory
 * functions in the companion, which fill defaults for the optional product-detail and webview
 * values and return the plain NavDirections type.
 */
package com.seltaro.galbeza.scanner.search

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.seltaro.galbeza.brandpage.fragments.home.BrandFragmentUi
import com.seltaro.galbeza.productpage.widgets.models.HeaderProductUi
import com.seltaro.galbeza.scanner.R
import com.seltaro.galbeza.tech.navigation.model.Media
import com.seltaro.galbeza.tech.navigation.nomenclature.analytics.SearchAnalyticsContext
import com.seltaro.galbeza.tech.navigation.nomenclature.model.NomenclatureUi
import java.io.Serializable

class CategorySearchDirections {
    /**
     * Carries one non-null brand argument. Reading arguments throws if BrandFragmentUi is neither
     * Parcelable nor Serializable.
     */
    class ToBrandAction(
        val argumentDataUi: BrandFragmentUi,
    ) : NavDirections {
        override val actionId: Int = R.id.actionSearch_to_brand

        /**
         * A new Bundle is built on each read, so changes made to one returned Bundle do not show
         * up in the next.
         */
        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                // The test is on the declared class, not on the instance, so the same branch is
                // taken for every instance. Parcelable is tried first, so a type that is both is
                // stored as Parcelable.
                if (Parcelable::class.java.isAssignableFrom(BrandFragmentUi::class.java)) {
                    bundle.putParcelable("argumentDataUi", this.argumentDataUi as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(BrandFragmentUi::class.java)) {
                    bundle.putSerializable("argumentDataUi", this.argumentDataUi as Serializable)
                } else {
                    // The error comes when arguments is read, not when the action is constructed.
                    throw UnsupportedOperationException(BrandFragmentUi::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return bundle
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            // Comparing javaClass rather than using a type check means a subclass instance never
            // equals an instance of this class.
            if (other == null || javaClass != other.javaClass) {
                return false
            }

            other as ToBrandAction

            return argumentDataUi == other.argumentDataUi
        }

        override fun hashCode(): Int {
            return argumentDataUi.hashCode()
        }

        override fun toString(): String = "SearchToBrand(argumentDataUi=$argumentDataUi)"
    }

    /**
     * The argument is optional and defaults to null, so the destination can be opened with no
     * nomenclature.
     */
    class ToNomenclatureAction(
        val nomenclatureUi: NomenclatureUi? = null,
    ) : NavDirections {
        override val actionId: Int = R.id.actionSearch_to_nomenclature

        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                if (Parcelable::class.java.isAssignableFrom(NomenclatureUi::class.java)) {
                    // The cast to a nullable Parcelable lets a null nomenclatureUi be stored under
                    // the key rather than failing the cast.
                    bundle.putParcelable("nomenclatureUi", this.nomenclatureUi as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(NomenclatureUi::class.java)) {
                    bundle.putSerializable("nomenclatureUi", this.nomenclatureUi as Serializable?)
                }
                // If NomenclatureUi implements neither interface, the Bundle comes back without
                // the nomenclatureUi key and without an exception, unlike ToBrandAction.
                return bundle
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other == null || javaClass != other.javaClass) {
                return false
            }

            other as ToNomenclatureAction

            return nomenclatureUi == other.nomenclatureUi
        }

        override fun hashCode(): Int {
            // A null argument hashes to 0, so two actions holding null are equal and share a hash.
            return nomenclatureUi?.hashCode() ?: 0
        }

        override fun toString(): String = "SearchToNomenclature(nomenclatureUi=$nomenclatureUi)"
    }

    /**
     * Only product is required to be non-null. The other values may be null and are still written
     * to the Bundle.
     */
    class ToPdpAction(
        val product: String,
        val isActionButtonDisabled: Boolean,
        val from: String?,
        val header: HeaderProductUi?,
        val media: Media?,
        val searchAnalytics: SearchAnalyticsContext?,
    ) : NavDirections {
        override val actionId: Int = R.id.actionSearch_to_pdp

        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                bundle.putString("product", this.product)
                bundle.putBoolean("isActionButtonDisabled", this.isActionButtonDisabled)
                // putString takes null, so the from key is present even when no caller is known.
                bundle.putString("from", this.from)
                // Header, media and searchAnalytics each go through the same
                // Parcelable-then-Serializable check on their declared class. A type implementing
                // neither makes that key disappear without error.
                if (Parcelable::class.java.isAssignableFrom(HeaderProductUi::class.java)) {
                    bundle.putParcelable("header", this.header as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(HeaderProductUi::class.java)) {
                    bundle.putSerializable("header", this.header as Serializable?)
                }
                if (Parcelable::class.java.isAssignableFrom(Media::class.java)) {
                    bundle.putParcelable("media", this.media as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Media::class.java)) {
                    bundle.putSerializable("media", this.media as Serializable?)
                }
                if (Parcelable::class.java.isAssignableFrom(SearchAnalyticsContext::class.java)) {
                    bundle.putParcelable("searchAnalytics", this.searchAnalytics as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(SearchAnalyticsContext::class.java)) {
                    bundle.putSerializable("searchAnalytics", this.searchAnalytics as Serializable?)
                }
                return bundle
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other == null || javaClass != other.javaClass) {
                return false
            }

            other as ToPdpAction

            if (product != other.product) {
                return false
            }
            if (isActionButtonDisabled != other.isActionButtonDisabled) {
                return false
            }
            if (from != other.from) {
                return false
            }
            if (header != other.header) {
                return false
            }
            if (media != other.media) {
                return false
            }
            return searchAnalytics == other.searchAnalytics
        }

        override fun hashCode(): Int {
            // The fields are folded with multiplier 31 in declaration order. For product "a" (hash
            // 97), button disabled and all other fields null: 97, then 3008, 93248, 2890688,
            // 89611328, and 2777951168, which wraps in Int to -1517016128.
            var result = product.hashCode()
            result = 31 * result + (if (isActionButtonDisabled) 1 else 0)
            // On a nullable receiver, Kotlin's hashCode returns 0 for null, so the missing
            // optional values add nothing but still shift the result by 31.
            result = 31 * result + from.hashCode()
            result = 31 * result + header.hashCode()
            result = 31 * result + media.hashCode()
            result = 31 * result + searchAnalytics.hashCode()
            return result
        }

        override fun toString(): String = "SearchToPdp(product=$product, isActionButtonDisabled=$isActionButtonDisabled, from=$from, header=$header, media=$media, searchAnalytics=$searchAnalytics)"
    }

    /**
     * Only a store id is sent. A null id is still written under storeId.
     */
    class ToStoreAction(
        val storeId: String? = null,
    ) : NavDirections {
        override val actionId: Int = R.id.actionSearch_to_store

        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                bundle.putString("storeId", this.storeId)
                return bundle
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other == null || javaClass != other.javaClass) {
                return false
            }

            other as ToStoreAction

            return storeId == other.storeId
        }

        override fun hashCode(): Int {
            return storeId?.hashCode() ?: 0
        }

        override fun toString(): String = "SearchToStore(storeId=$storeId)"
    }

    /**
     * Every string argument may be null. authenticationNeeded is the only value that is always
     * set.
     */
    class ToWebviewAction(
        val url: String?,
        val title: String?,
        val from: String?,
        val authenticationNeeded: Boolean,
    ) : NavDirections {
        override val actionId: Int = R.id.actionSearch_to_webview

        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                bundle.putString("url", this.url)
                bundle.putString("title", this.title)
                bundle.putString("from", this.from)
                bundle.putBoolean("authenticationNeeded", this.authenticationNeeded)
                return bundle
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other == null || javaClass != other.javaClass) {
                return false
            }

            other as ToWebviewAction

            if (url != other.url) {
                return false
            }
            if (title != other.title) {
                return false
            }
            if (from != other.from) {
                return false
            }
            return authenticationNeeded == other.authenticationNeeded
        }

        override fun hashCode(): Int {
            // Null strings hash to 0. With url, title and from all null and authenticationNeeded
            // true, the result is 0, 0, 0, then 1.
            var result = url.hashCode()
            result = 31 * result + title.hashCode()
            result = 31 * result + from.hashCode()
            result = 31 * result + (if (authenticationNeeded) 1 else 0)
            return result
        }

        override fun toString(): String = "SearchToWebview(url=$url, title=$title, from=$from, authenticationNeeded=$authenticationNeeded)"
    }

    /**
     * toNomenclature and toStore make the caller pass a value, even null, although the
     * constructors default it. toPdp and toWebview only require the first argument.
     */
    companion object Actions {
        fun toBrand(argumentDataUi: BrandFragmentUi): NavDirections = ToBrandAction(argumentDataUi)

        fun toNomenclature(nomenclatureUi: NomenclatureUi?): NavDirections = ToNomenclatureAction(nomenclatureUi)

        fun toPdp(
            product: String,
            isActionButtonDisabled: Boolean = false,
            from: String? = null,
            header: HeaderProductUi? = null,
            media: Media? = null,
            searchAnalytics: SearchAnalyticsContext? = null,
        ): NavDirections = ToPdpAction(product, isActionButtonDisabled, from, header, media, searchAnalytics)

        fun toStore(storeId: String?): NavDirections = ToStoreAction(storeId)

        fun toWebview(
            url: String?,
            title: String? = null,
            from: String? = null,
            authenticationNeeded: Boolean = false,
        ): NavDirections = ToWebviewAction(url, title, from, authenticationNeeded)
    }
}
