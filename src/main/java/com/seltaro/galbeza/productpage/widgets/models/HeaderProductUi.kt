/*
 * Builds the product page header model from a Product and carries it through Android parcels. The
 * mapper rejects a blank id, decides whether the rating shows, and puts a refurbished badge first
 * when needed. writeToParcel and CREATOR must stay in step, since the parcel holds its values by
 * position only.
 */
package com.seltaro.galbeza.productpage.widgets.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.seltaro.galbeza.search_commons.models.offers.NonPurchasableAlert
import com.seltaro.galbeza.search_commons.models.product.Product
import com.seltaro.galbeza.search_commons.models.product.ProductBadge
import com.seltaro.galbeza.search_commons.models.product.ProductBadgeType
import com.seltaro.galbeza.tech.core.extensions.isTrue
import com.seltaro.galbeza.tech.core.model.MapperFail
import core.Defaults

data class HeaderProductUi(
    val id: String,
    val label: String,
    val energyUrlIco: String? = null,
    val energyUrlMedia: String? = null,
    val repairabilityUrl: String? = null,
    val reviewsCount: Int = 0,
    val averageRating: Float = 0.0f,
    val badges: List<ProductBadge> = listOf(),
    val isRefurbished: Boolean = false,
    val nonPurchasableAlert: NonPurchasableAlert? = null,
    val showRating: Boolean = false,
) : Parcelable {

    /**
     * No file descriptors are written, so the content flags are zero.
     */
    override fun describeContents(): Int = 0

    /**
     * Fields are written in declaration order. Booleans become 1 or 0, and the badges are preceded
     * by their count so the reader knows how many to read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(id)
        writeString(label)
        writeString(energyUrlIco)
        writeString(energyUrlMedia)
        writeString(repairabilityUrl)
        writeInt(reviewsCount)
        writeFloat(averageRating)
        writeInt(badges.size)
        badges.forEach { writeParcelable(it, flags) }
        writeInt(if (isRefurbished) 1 else 0)
        writeParcelable(nonPurchasableAlert, flags)
        writeInt(if (showRating) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HeaderProductUi> {

            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                HeaderProductUi(
                    id = readString()!!,
                    label = readString()!!,
                    energyUrlIco = readString(),
                    energyUrlMedia = readString(),
                    repairabilityUrl = readString(),
                    reviewsCount = readInt(),
                    averageRating = readFloat(),
                    badges = List(readInt()) { readParcelable(HeaderProductUi::class.java.classLoader)!! },
                    isRefurbished = readInt() != 0,
                    nonPurchasableAlert = readParcelable(HeaderProductUi::class.java.classLoader),
                    showRating = readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<HeaderProductUi?> = arrayOfNulls(size)
        }

        fun mapper(
            from: Product,
            postReviewEnabled: Boolean,
            reviewEnabled: Boolean,
            context: Context?,
        ): MapperFail.Mapping<HeaderProductUi> = object : MapperFail<Product, HeaderProductUi>() {
            override fun map(item: Product): HeaderProductUi {
                // An id that is empty or only whitespace is rejected through fail.
                if (from.id.isBlank()) {
                    fail("product id must not blank")
                }

                val averageRating = from.rating
                // product detail's screen related to review rating
                val reviewCount = from.reviewCount
                // The rating is hidden only when there are no reviews and at least one review flag
                // is off. For example, reviewCount 0 with reviewEnabled true and postReviewEnabled
                // false gives false, while reviewCount 3 shows the rating whatever the flags are.
                val showRating = !(reviewCount <= 0 && (!reviewEnabled || !postReviewEnabled))

                val initialBadges = from.productBadges ?: listOf()
                // A refurbished product gets a REFURBISHED_STATE badge ahead of its own badges;
                // with no context, that badge's label is an empty string.
                val badges = if (from.isProductRefurbished) {
                    val refurbishedLabel = context?.getString(Defaults.refurbishedLabel) ?: ""
                    val refurbishedBadge = ProductBadge(
                        type = ProductBadgeType.REFURBISHED_STATE,
                        label = refurbishedLabel,
                    )
                    ArrayList<ProductBadge>().apply {
                        add(refurbishedBadge)
                        addAll(initialBadges)
                    }
                } else {
                    initialBadges
                }

                return HeaderProductUi(
                    id = from.id,
                    label = from.label,
                    energyUrlIco = from.energyGroup?.energyLabel?.url,
                    energyUrlMedia = from.energyGroup?.energyMedia?.href,
                    repairabilityUrl = from.repairabilityIndex?.href,
                    reviewsCount = reviewCount,
                    averageRating = averageRating,
                    badges = badges,
                    isRefurbished = from.isProductRefurbished.isTrue(),
                    nonPurchasableAlert = from.firstOffer?.nonPurchasableAlert,
                    showRating = showRating,
                )
            }
        }.mapping(from)

    }
}
