/*
 * Carries one product's list-row data across Android Parcel boundaries, with writeToParcel and the
 * Parcel constructor mirroring each other field by field. Each list is written as its size
 * followed by each element's own parcel form, and the nullable pricingUi is preceded by a 1/0
 * presence flag. The constructor must read fields in exactly the write order: adding, removing or
 * reordering a field on one side only shifts every later read. CREATOR is what the platform calls
 * to rebuild instances.
 */
package com.seltaro.galbeza.search_commons.models.ui

import android.os.Parcel
import android.os.Parcelable

import com.seltaro.galbeza.search_commons.models.product.DeliveryOffer
import com.seltaro.galbeza.search_commons.models.product.PricePolicyBadge
import com.seltaro.galbeza.search_commons.models.product.ProductBadge
import com.seltaro.galbeza.search_commons.models.product.Variant

/**
 * UI model for a product shown in a product list.
 */
data class ProductListItemModel(
    val id: String,
    val label: String,
    val imageUrl: String?,
    val brandLogoUrl: String?,
    val deliveryOffers: List<DeliveryOffer>,
    val seller: String?,
    val reviewsCount: Int,
    val averageRating: Float,
    val pricePolicyBadges: List<PricePolicyBadge>,
    val productBadges: List<ProductBadge>,
    val discountValue: String?,
    val discountDate: String?,
    val isCustomMade: Boolean,
    val isRefurbished: Boolean,
    val pricingUi: PricingUi?,
    val variants: List<Variant> = emptyList(),
    val offersSummary: String?
) : Parcelable {

    /**
     * id and label are non-null in the type, so a null string read here throws through !!.
     * Variants are always read from the parcel, so their emptyList default never applies when
     * restoring.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        mutableListOf<DeliveryOffer>().apply {
            // The size written before the list drives the loop. For example, a stored count of 2
            // means two consecutive DeliveryOffer reads, and a count of 0 yields an empty list.
            val size = parcel.readInt()
            for (i in 0 until size) add(DeliveryOffer.CREATOR.createFromParcel(parcel))
        },
        parcel.readString(),
        parcel.readInt(),
        parcel.readFloat(),
        mutableListOf<PricePolicyBadge>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) add(PricePolicyBadge.CREATOR.createFromParcel(parcel))
        },
        mutableListOf<ProductBadge>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) add(ProductBadge.CREATOR.createFromParcel(parcel))
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else PricingUi.CREATOR.createFromParcel(parcel),
        mutableListOf<Variant>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) add(Variant.CREATOR.createFromParcel(parcel))
        },
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(label)
        parcel.writeString(imageUrl)
        parcel.writeString(brandLogoUrl)
        parcel.writeInt(deliveryOffers.size)
        deliveryOffers.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(seller)
        parcel.writeInt(reviewsCount)
        parcel.writeFloat(averageRating)
        parcel.writeInt(pricePolicyBadges.size)
        pricePolicyBadges.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(productBadges.size)
        productBadges.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(discountValue)
        parcel.writeString(discountDate)
        // Booleans travel as the ints 1 or 0, and the constructor treats any non-zero value as
        // true.
        parcel.writeInt(if (isCustomMade) 1 else 0)
        parcel.writeInt(if (isRefurbished) 1 else 0)
        // A flag of 0 tells the reader to return null without consuming any PricingUi data, which
        // keeps the following variants count aligned.
        parcel.writeInt(if (pricingUi != null) 1 else 0)
        pricingUi?.writeToParcel(parcel, flags)
        parcel.writeInt(variants.size)
        variants.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(offersSummary)
    }

    /**
     * Nothing written here is a file descriptor, so no content flags are reported.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductListItemModel> {
            override fun createFromParcel(parcel: Parcel): ProductListItemModel = ProductListItemModel(parcel)
            override fun newArray(size: Int): Array<ProductListItemModel?> = arrayOfNulls(size)
        }
    }
}
