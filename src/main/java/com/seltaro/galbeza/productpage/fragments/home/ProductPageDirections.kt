/*
 * Builds the navigation actions that lead from the product page to its sub-screens, ready for
 * NavController.navigate. Each factory in the companion object wraps its arguments in a data class
 * implementing NavDirections. That class pairs a destination id from IdResources with a Bundle,
 * which is rebuilt every time `arguments` is read. Object arguments go into the Bundle as
 * Parcelable when their declared type implements it, and otherwise as Serializable. The string
 * keys written here are the names the destination screens must use to read the values back, so
 * renaming a key on one side alone breaks that screen.
 */
package com.seltaro.galbeza.productpage.fragments.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.di.IdResources
import com.seltaro.galbeza.productpage.fragments.infos.tabs.Tabs
import com.seltaro.galbeza.productpage.fragments.installment.InstallmentContentType
import com.seltaro.galbeza.productpage.mappers.ProductSetDataUi
import com.seltaro.galbeza.productpage.model.SampleUi
import com.seltaro.galbeza.productpage.model.VariantUi
import com.seltaro.galbeza.productpage.widgets.models.HeaderProductUi
import com.seltaro.galbeza.productpage.widgets.models.ProductDescriptionUi
import com.seltaro.galbeza.productpage.widgets.models.ProductTakeBackUi
import com.seltaro.galbeza.search_commons.PremiumContent
import com.seltaro.galbeza.search_commons.models.SDKProductAnalyticsData
import com.seltaro.galbeza.search_commons.models.product.Product
import com.seltaro.galbeza.search_commons.models.scorecard.dataUi.ScoreCardDataUi
import com.seltaro.galbeza.search_commons.models.ui.ProductDescriptionDataUi
import com.seltaro.galbeza.tech.navigation.model.Media
import com.seltaro.galbeza.tech.navigation.nomenclature.analytics.SearchAnalyticsContext
import java.io.Serializable

/**
 * Only groups the companion factories and the direction classes; it holds no state of its own, and
 * each direction instance is immutable once built.
 */
class ProductPageDirections {

    /**
     * Factories return the NavDirections interface rather than the concrete classes. Callers
     * depend only on actionId and arguments, and the defaults for optional parameters are kept in
     * one place.
     */
    companion object {
        // Product page
        fun toProductInfo(selectedTab: Tabs, product: ProductDescriptionUi, productDescription: ProductDescriptionDataUi, productBreadcrumbs: Array<String>, productAnalytics: SDKProductAnalyticsData?, focusedReviewIndex: Int = -1): NavDirections = PdpToProductInfo(selectedTab, product, productDescription, productBreadcrumbs, productAnalytics, focusedReviewIndex)

        fun toSamplesDetails(samples: Array<SampleUi>): NavDirections = PdpToSamplesDetails(samples)

        /**
         * Every optional String defaults to null, and putString stores that null under its key, so
         * the key is present on the destination with a null value. For example, toPdf(url) yields
         * "cookies" mapped to null and "shouldDisableCross" mapped to false.
         */
        fun toPdf(pdfUrl: String, cookies:String? = null, shouldDisableCross: Boolean = false, pdfName:String? = null, productId:String? = null, productName:String? = null): NavDirections = PdpToPdf(pdfUrl, cookies, shouldDisableCross, pdfName, productId, productName)

        fun toAddReview(productDescription: ProductDescriptionDataUi, productAnalytics: SDKProductAnalyticsData?, productBreadcrumbs: Array<String>?): NavDirections = PdpToAddReview(productDescription, productAnalytics, productBreadcrumbs)

        fun toAskQuestion(productDescription: ProductDescriptionDataUi, breadcrumbs: Array<String>, productAnalytics: SDKProductAnalyticsData?): NavDirections = PdpToAskQuestion(productDescription, breadcrumbs, productAnalytics)

        /**
         * Unlike the other factories, the product here is a plain String, not a UI model. The
         * three nullable objects are only written when their type is Parcelable or Serializable;
         * see PdpToPdp.
         */
        fun toPdp(product: String, isActionButtonDisabled: Boolean = false, from:String? = null, header: HeaderProductUi? = null, media: Media? = null, searchAnalytics: SearchAnalyticsContext? = null): NavDirections = PdpToPdp(product, isActionButtonDisabled, from, header, media, searchAnalytics)

        /**
         * The product may be null; the null is carried into the Bundle under "product" rather than
         * rejected.
         */
        fun toOfferDetail(product: Product?): NavDirections = PdpToOfferDetail(product)

        fun toCharacteristics(product: ProductDescriptionUi): NavDirections = PdpToCharacteristics(product)

        fun toVariantDetails(variant: VariantUi): NavDirections = PdpToVariantDetails(variant)

        fun toCircularEconomy(productTakeBack: ProductTakeBackUi): NavDirections = PdpToCircularEconomy(productTakeBack)

        /**
         * The boolean is stored under the key "argActionButtonDisabled", which differs from the
         * "isActionButtonDisabled" key used by toPdp, so each destination must read its own key.
         */
        fun toProductSet(productSet: ProductSetDataUi, argActionButtonDisabled: Boolean): NavDirections = PdpToProductSet(productSet, argActionButtonDisabled)

        fun toProductPresentation(premiumContent: Array<PremiumContent>): NavDirections = PdpToProductPresentation(premiumContent)

        fun toProductDocuments(documents: Array<Media>, productId: String? = null, productName: String? = null): NavDirections = PdpToProductDocuments(documents, productId, productName)

        fun toScoreCard(scoreCard: ScoreCardDataUi): NavDirections = PdpToScoreCard(scoreCard)

        fun toInstallmentWebview(content: String, contentType: InstallmentContentType): NavDirections = PdpToInstallmentWebview(content, contentType)
    }

    // Product page
    data class PdpToProductInfo(val selectedTab: Tabs, val product: ProductDescriptionUi, val productDescription: ProductDescriptionDataUi, val productBreadcrumbs: Array<String>, val productAnalytics: SDKProductAnalyticsData?, val focusedReviewIndex: Int): NavDirections {
        /**
         * Read through a getter, so IdResources is consulted on each access rather than captured
         * when the instance is created.
         */
        override val actionId: Int get() = IdResources.idProductInfo

        override val arguments: Bundle
            /**
             * Kotlin flags these casts because the declared argument types are not statically
             * known to be Parcelable or Serializable. At runtime, the isAssignableFrom checks
             * ensure each cast only runs on a branch where it holds.
             */
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                // A new Bundle is built on every read of arguments, so a receiver that changes the
                // returned Bundle does not affect later reads.
                val result = Bundle()
                // The test is made on the declared class, not on the runtime object, so the branch
                // chosen is fixed per type. Parcelable is tried first, so a type implementing both
                // interfaces is written with putParcelable. Kotlin enums extend java.lang.Enum,
                // which is Serializable, so they take the second branch.
                if (Parcelable::class.java.isAssignableFrom(Tabs::class.java)) {
                    result.putParcelable("selectedTab", this.selectedTab as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Tabs::class.java)) {
                    result.putSerializable("selectedTab", this.selectedTab as Serializable)
                } else {
                    // Only reached when the type implements neither interface. The exception fires
                    // when arguments is read, typically during navigation, not when the direction
                    // is built.
                    throw UnsupportedOperationException(Tabs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                if (Parcelable::class.java.isAssignableFrom(ProductDescriptionUi::class.java)) {
                    result.putParcelable("product", this.product as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ProductDescriptionUi::class.java)) {
                    result.putSerializable("product", this.product as Serializable)
                } else {
                    throw UnsupportedOperationException(ProductDescriptionUi::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                if (Parcelable::class.java.isAssignableFrom(ProductDescriptionDataUi::class.java)) {
                    result.putParcelable("productDescription", this.productDescription as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ProductDescriptionDataUi::class.java)) {
                    result.putSerializable("productDescription", this.productDescription as Serializable)
                } else {
                    throw UnsupportedOperationException(ProductDescriptionDataUi::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The breadcrumbs array goes in as a String array under its own key; an empty
                // array is stored as is.
                result.putStringArray("productBreadcrumbs", this.productBreadcrumbs)

                if (Parcelable::class.java.isAssignableFrom(SDKProductAnalyticsData::class.java)) {
                    // The cast keeps the nullable type, so a null productAnalytics is stored as a
                    // null value under "productAnalytics" instead of failing the cast.
                    result.putParcelable("productAnalytics", this.productAnalytics as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(SDKProductAnalyticsData::class.java)) {
                    result.putSerializable("productAnalytics", this.productAnalytics as Serializable?)
                } else {
                    throw UnsupportedOperationException(SDKProductAnalyticsData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // Written even when it is the -1 default, so the destination always finds this
                // key.
                result.putInt("focusedReviewIndex", this.focusedReviewIndex)
                return result
            }
    }

    data class PdpToSamplesDetails(val samples: Array<SampleUi>): NavDirections {
        /**
         * Each direction class returns a distinct IdResources id, and that id selects which
         * destination or action the navigation graph uses.
         */
        override val actionId: Int get() = IdResources.idSamplesDetails

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // There is no isAssignableFrom guard here. The array cast relies on JVM array
                // covariance, so it succeeds only when SampleUi is a Parcelable subtype and
                // otherwise throws ClassCastException when arguments is read.
                result.putParcelableArray("samples", this.samples as Array<Parcelable?>?)
                return result
            }
    }

    data class PdpToPdf(val pdfUrl: String, val cookies:String?, val shouldDisableCross: Boolean, val pdfName: String?, val productId: String?, val productName: String?): NavDirections {
        /**
         * Every argument of this direction is a primitive or a String, so no type test is needed
         * and the Bundle cannot fail to build.
         */
        override val actionId: Int get() = IdResources.idPdf

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("pdfUrl", this.pdfUrl)
                result.putString("cookies", this.cookies)
                // Stored as a primitive boolean, so the key always carries true or false, with
                // false by default from toPdf.
                result.putBoolean("shouldDisableCross", this.shouldDisableCross)
                result.putString("pdfName", this.pdfName)
                result.putString("productId", this.productId)
                result.putString("productName", this.productName)
                return result
            }
    }

    /**
     * Breadcrumbs are nullable here, unlike in PdpToProductInfo and PdpToAskQuestion, and a null
     * array is stored under "productBreadcrumbs" as null.
     */
    data class PdpToAddReview(val productDescription: ProductDescriptionDataUi, val productAnalytics: SDKProductAnalyticsData?, val productBreadcrumbs: Array<String>?): NavDirections {
        override val actionId: Int get() = IdResources.idAddReview

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(ProductDescriptionDataUi::class.java)) {
                    result.putParcelable("productDescription", this.productDescription as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ProductDescriptionDataUi::class.java)) {
                    result.putSerializable("productDescription", this.productDescription as Serializable)
                } else {
                    throw UnsupportedOperationException(ProductDescriptionDataUi::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                if (Parcelable::class.java.isAssignableFrom(SDKProductAnalyticsData::class.java)) {
                    result.putParcelable("productAnalytics", this.productAnalytics as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(SDKProductAnalyticsData::class.java)) {
                    result.putSerializable("productAnalytics", this.productAnalytics as Serializable?)
                } else {
                    throw UnsupportedOperationException(SDKProductAnalyticsData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // This put comes after the two object arguments. The order has no effect on the
                // Bundle contents, because each value sits under its own key.
                result.putStringArray("productBreadcrumbs", this.productBreadcrumbs)
                return result
            }
    }

    data class PdpToAskQuestion(val productDescription: ProductDescriptionDataUi, val breadcrumbs: Array<String>, val productAnalytics: SDKProductAnalyticsData?): NavDirections {
        override val actionId: Int get() = IdResources.idAskQuestion

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(ProductDescriptionDataUi::class.java)) {
                    result.putParcelable("productDescription", this.productDescription as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ProductDescriptionDataUi::class.java)) {
                    result.putSerializable("productDescription", this.productDescription as Serializable)
                } else {
                    throw UnsupportedOperationException(ProductDescriptionDataUi::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // The key here is "breadcrumbs", not the "productBreadcrumbs" used by
                // PdpToProductInfo and PdpToAddReview, so the ask-question destination must read
                // this name.
                result.putStringArray("breadcrumbs", this.breadcrumbs)

                if (Parcelable::class.java.isAssignableFrom(SDKProductAnalyticsData::class.java)) {
                    result.putParcelable("productAnalytics", this.productAnalytics as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(SDKProductAnalyticsData::class.java)) {
                    result.putSerializable("productAnalytics", this.productAnalytics as Serializable?)
                } else {
                    throw UnsupportedOperationException(SDKProductAnalyticsData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                return result
            }
    }

    /**
     * This is the only direction with no throwing fallback. If one of the three object types
     * implements neither interface, its key is left out of the Bundle and no error is raised.
     */
    data class PdpToPdp(val product: String, val isActionButtonDisabled: Boolean, val from: String?, val header: HeaderProductUi?, val media: Media?, val searchAnalytics: SearchAnalyticsContext?): NavDirections {
        override val actionId: Int get() = IdResources.idPdp

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("product", this.product)
                result.putBoolean("isActionButtonDisabled", this.isActionButtonDisabled)
                result.putString("from", this.from)
                // A null header is stored as a null value when HeaderProductUi is Parcelable or
                // Serializable. Only a type implementing neither leaves the key missing.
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
                // This follows the same rule as header and media, and the three checks are
                // independent, so each key is present or absent according to its own type alone.
                if (Parcelable::class.java.isAssignableFrom(SearchAnalyticsContext::class.java)) {
                    result.putParcelable("searchAnalytics", this.searchAnalytics as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(SearchAnalyticsContext::class.java)) {
                    result.putSerializable("searchAnalytics", this.searchAnalytics as Serializable?)
                }
                return result
            }
    }

    data class PdpToOfferDetail(val product: Product?): NavDirections {
        override val actionId: Int get() = IdResources.idOfferDetail

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The `when` form runs the same checks in the same order as the if/else chains
                // above: Parcelable first, then Serializable, then the exception.
                when {
                    // The cast target is nullable, so a null product from toOfferDetail reaches
                    // the Bundle as a null value under "product".
                    Parcelable::class.java.isAssignableFrom(Product::class.java) -> result.putParcelable("product", this.product as Parcelable?)
                    Serializable::class.java.isAssignableFrom(Product::class.java) -> result.putSerializable("product", this.product as Serializable?)
                    else -> throw UnsupportedOperationException(Product::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    data class PdpToCharacteristics(val product: ProductDescriptionUi): NavDirections {
        override val actionId: Int get() = IdResources.idCharacteristics

        override val arguments: Bundle
            get() {
                val result = Bundle()
                when {
                    // The cast here is non-null because the property is non-null. Any null could
                    // only come from outside Kotlin's type checks, and it would fail this cast.
                    Parcelable::class.java.isAssignableFrom(ProductDescriptionUi::class.java) -> result.putParcelable("product", this.product as Parcelable)
                    Serializable::class.java.isAssignableFrom(ProductDescriptionUi::class.java) -> result.putSerializable("product", this.product as Serializable)
                    else -> throw UnsupportedOperationException(ProductDescriptionUi::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    data class PdpToVariantDetails(val variant: VariantUi): NavDirections {
        override val actionId: Int get() = IdResources.idVariantDetails

        override val arguments: Bundle
            get() {
                val result = Bundle()
                when {
                    // Selection works the same way as for the other single-object directions: one
                    // key, "variant", holding the parcelled or serialized VariantUi.
                    Parcelable::class.java.isAssignableFrom(VariantUi::class.java) -> result.putParcelable("variant", this.variant as Parcelable)
                    Serializable::class.java.isAssignableFrom(VariantUi::class.java) -> result.putSerializable("variant", this.variant as Serializable)
                    else -> throw UnsupportedOperationException(
                        VariantUi::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

    data class PdpToCircularEconomy(val productTakeBack: ProductTakeBackUi): NavDirections {
        override val actionId: Int get() = IdResources.idCircularEconomy

        override val arguments: Bundle
            get() {
                val result = Bundle()
                when {
                    // The key matches the property name "productTakeBack", which the destination
                    // must use to read it back.
                    Parcelable::class.java.isAssignableFrom(ProductTakeBackUi::class.java) -> result.putParcelable("productTakeBack", this.productTakeBack as Parcelable)
                    Serializable::class.java.isAssignableFrom(ProductTakeBackUi::class.java) -> result.putSerializable("productTakeBack", this.productTakeBack as Serializable)
                    else -> throw UnsupportedOperationException(
                        ProductTakeBackUi::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

    data class PdpToProductSet(val productSet: ProductSetDataUi, val argActionButtonDisabled: Boolean): NavDirections {
        override val actionId: Int get() = IdResources.idProductSet

        override val arguments: Bundle
            get() {
                val result = Bundle()
                when {
                    // The product set is written before the flag. Both keys are always present
                    // whenever building does not throw.
                    Parcelable::class.java.isAssignableFrom(ProductSetDataUi::class.java) -> result.putParcelable("productSet", this.productSet as Parcelable)
                    Serializable::class.java.isAssignableFrom(ProductSetDataUi::class.java) -> result.putSerializable("productSet", this.productSet as Serializable)
                    else -> throw UnsupportedOperationException(ProductSetDataUi::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Uses the field without `this.`, which is the same value as the constructor
                // parameter.
                result.putBoolean("argActionButtonDisabled", argActionButtonDisabled)
                return result
            }
    }

    data class PdpToProductPresentation(val premiumContent: Array<PremiumContent>): NavDirections {
        override val actionId: Int get() = IdResources.idProductPresentation

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Like the samples array, this has no type test. The cast to Array<Parcelable>
                // holds only when PremiumContent is a Parcelable subtype and otherwise throws
                // ClassCastException on read.
                result.putParcelableArray("premiumContent", this.premiumContent as Array<Parcelable>)
                return result
            }
    }

    data class PdpToProductDocuments(val documents: Array<Media>, val productId: String?, val productName: String?): NavDirections {
        override val actionId: Int get() = IdResources.idProductDocuments

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The same array covariance rule applies to Media. PdpToPdp tests Media at
                // runtime, but here Parcelable is assumed.
                result.putParcelableArray("documents", this.documents as Array<Parcelable>)
                // Null productId and productName from the factory defaults are stored as null
                // values, so both keys always exist.
                result.putString("productId", this.productId)
                result.putString("productName", this.productName)
                return result
            }
    }

    data class PdpToScoreCard(val scoreCard: ScoreCardDataUi): NavDirections {
        override val actionId: Int get() = IdResources.idScoreCard

        override val arguments: Bundle
            get() {
                val result = Bundle()
                when {
                    // The key is the snake_case "score_card", unlike the property name, so the
                    // score card destination must read "score_card" rather than "scoreCard".
                    Parcelable::class.java.isAssignableFrom(ScoreCardDataUi::class.java) -> result.putParcelable("score_card", this.scoreCard as Parcelable)
                    Serializable::class.java.isAssignableFrom(ScoreCardDataUi::class.java) -> result.putSerializable("score_card", this.scoreCard as Serializable)
                    else -> throw UnsupportedOperationException(ScoreCardDataUi::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    data class PdpToInstallmentWebview(val content: String, val contentType: InstallmentContentType): NavDirections {
        override val actionId: Int get() = IdResources.idInstallmentWebview

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The content string is stored unchanged. What it holds is determined by
                // contentType, which travels alongside it under its own key.
                result.putString("content", this.content)
                when {
                    // Kotlin enums extend java.lang.Enum, which is Serializable. So when
                    // InstallmentContentType is an enum that does not implement Parcelable, the
                    // Serializable branch is taken.
                    Parcelable::class.java.isAssignableFrom(InstallmentContentType::class.java) -> result.putParcelable("contentType", this.contentType as Parcelable)
                    Serializable::class.java.isAssignableFrom(InstallmentContentType::class.java) -> result.putSerializable("contentType", this.contentType as Serializable)
                    else -> throw UnsupportedOperationException(InstallmentContentType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }
}
