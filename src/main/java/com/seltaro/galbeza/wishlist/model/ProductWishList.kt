/*
 * Parcelable wishlist product that wraps an optional Offer and derives pricing, store and web
 * availability, 1P status and analytics data from it. Most derived values fall back to null,
 * false, zero or an empty string when offer or a nested field is missing. It converts to a search
 * Product without the published flag, and it is written to and read from a Parcel field by field
 * in a matching order.
 */
package com.seltaro.galbeza.wishlist.model

import android.os.Parcel
import android.os.Parcelable
import com.garleno.analytics.features.commerce.AddedProductAnalyticsData
import com.garleno.analytics.features.commerce.ProductType
import com.garleno.analytics.features.commerce.SellerType
import com.garleno.designsystem.cma.specificcomponents.models.CmaCardBadgeState
import com.seltaro.galbeza.search_commons.models.offers.Offer
import com.seltaro.galbeza.search_commons.models.offers.is1POffer
import com.seltaro.galbeza.search_commons.models.product.Product
import com.seltaro.galbeza.search_commons.models.ui.PricingUi
import com.seltaro.galbeza.tech.navigation.model.Media

data class ProductWishList(
    val id: String,
    val label: String?,
    val medias: List<Media>,
    val quantity: Int,
    val offer: Offer?,
    val published: Boolean
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    private val countOf3PSeller: Int
        get() {
            return if (offer.is1POffer()) 0 else 1
        }

    /**
     * Recomputed on every access: maps the offer's pricing with an empty list, false and null as
     * the remaining arguments, or yields null when offer or pricing is absent.
     */
    val pricingUi: PricingUi?
        get() = offer?.pricing
            ?.let {
                PricingUi.map(it, emptyList(), false, null)
            }

    /**
     * Looks only at the first stock availability entry; a null anywhere in the chain compares null
     * with SUCCESS and yields false.
     */
    fun isAvailableStore(): Boolean {
        return offer?.offerAvailabilityStore
            ?.offerStockAvailabilities?.firstOrNull()
            ?.offerStockStatus?.stockStatusType ==
                CmaCardBadgeState.SUCCESS
    }

    fun is1PProduct(): Boolean {
        return offer.is1POffer()
    }

    /**
     * True only when the web delivery list exists and holds at least one element.
     */
    fun isAvailableWeb(): Boolean {
        return offer?.offerAvailabilityWeb?.deliveries?.isNotEmpty() ?: false
    }

    /**
     * A missing label, seller name, price or discount falls back to an empty string or zero, and
     * the seller type follows is1PProduct.
     */
    fun toAddedProductAnalytics(): AddedProductAnalyticsData = AddedProductAnalyticsData(
        id = id,
        name = label.orEmpty(),
        brandName = null,
        quantity = quantity,
        seller = offer?.vendor?.name.orEmpty(),
        sellerType = if (is1PProduct()) SellerType.TYPE_1P else SellerType.TYPE_3P,
        unitPrice = pricingUi?.priceBrut?.price?.toFloat() ?: 0F,
        discount = offer?.pricing?.discount?.discountValue?.toInt() ?: 0,
        type = ProductType.PRODUCT,
        offer = offer?.toOfferAnalytics(),
    )

    fun toProduct(): Product {
        return Product(
            id = this.id,
            label = this.label.orEmpty(),
            quantity = this.quantity,
            offer = this.offer,
            medias = this.medias
        )
    }

    /**
     * Medias are written as a count followed by each item, and offer is written as a nullable
     * Parcelable; createFromParcel reads them back in exactly this order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(label)
        out.writeInt(medias.size)
        for (f in medias) {
            out.writeParcelable(f, flags)
        }
        out.writeInt(quantity)
        out.writeParcelable(offer, flags)
        out.writeInt(if (published) 1 else 0)
    }

    companion object {

        @JvmField final val CREATOR: Parcelable.Creator<ProductWishList> = object : Parcelable.Creator<ProductWishList> {
            override fun createFromParcel(parcel: Parcel): ProductWishList {
                // id was written from a non-null field, so this assertion holds only while the
                // writer and reader stay in step.
                val id = parcel.readString()!!
                val label = parcel.readString()
                val mediaCount = parcel.readInt()
                val mediaList = ArrayList<Media?>(mediaCount)
                for (i in 0 until mediaCount) {
                    // Each media is read with this class's class loader, one read for each
                    // writeParcelable call made per item.
                    mediaList.add(parcel.readParcelable<Media>(ProductWishList::class.java.getClassLoader()))
                }
                val quantity = parcel.readInt()
                val offer = parcel.readParcelable<Offer>(ProductWishList::class.java.getClassLoader())
                val published = parcel.readInt() != 0
                return ProductWishList(id, label, mediaList as List<Media>, quantity, offer, published)
            }
            override fun newArray(size: Int): Array<ProductWishList?> = arrayOfNulls(size)
        }
    }
}
