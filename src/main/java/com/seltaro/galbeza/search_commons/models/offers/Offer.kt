/*
 * Models one offer as it arrives in JSON, through a Moshi-generated adapter, and lets it travel
 * between Android components as a Parcelable. Every field is nullable or has a default, so a
 * partial JSON object still yields an Offer: offerState defaults to NEW and
 * offerAvailabilitiesLight to an empty list. writeToParcel and the Parcel constructor must walk
 * the fields in exactly the same order. They put an int flag of 0 or 1 before each nullable nested
 * object and a size before each list. toOfferAnalytics and the top-level extension functions
 * classify the offer from vendor, offerState and offerRefurbished, and the extensions also accept
 * a null Offer.
 */
package com.seltaro.galbeza.search_commons.models.offers

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.garleno.analytics.features.commerce.OfferType
import com.garleno.analytics.features.commerce.SellerType
import com.seltaro.galbeza.search_commons.models.offers.availability.OfferAvailabilityStore
import com.seltaro.galbeza.search_commons.models.offers.availability.OfferAvailabilityWeb
import com.seltaro.galbeza.search_commons.models.offers.deprecated.Delivery
import com.seltaro.galbeza.search_commons.models.offers.deprecated.ProductAvailability
import com.seltaro.galbeza.search_commons.models.offers.price.Pricing
import com.seltaro.galbeza.search_commons.models.offers.quantity.QuantitySelector
import com.seltaro.galbeza.search_commons.models.product.DeliveryOffer
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Offer(
    val code: String? = null,
    val contextCode: String? = null,
    val offerType: String? = null,
    val offerBasketType: String? = null,
    val pricing: Pricing? = null,
    val vendor: Vendor? = null,
    val offerState: String = "NEW",
    val offerRefurbished: OfferRefurbished? = null,
    val availabilityStore: ProductAvailability? = null,
    val availabilityWeb: ProductAvailability? = null,
    val deliveries: List<Delivery>? = null,
    val nonPurchasableAlert: NonPurchasableAlert? = null,
    val offerAvailabilityStore: OfferAvailabilityStore? = null,
    val offerAvailabilityWeb: OfferAvailabilityWeb? = null,
    val quantitySelector: QuantitySelector? = null,
    val offerAvailabilitiesLight: List<DeliveryOffer> = emptyList(),
    val otherActiveOffersSummary: String? = null,
    val offerSimulation: OfferSimulation? = null
) : Parcelable {
    /**
     * Prefers the store availability and falls back to the web one; it is null only when both are
     * null.
     */
    val availability: ProductAvailability?
        get() {
            return availabilityStore ?: availabilityWeb
        }

    /**
     * Builds the analytics offer from this one and replaces each missing string with an empty
     * string, so a null code becomes an empty offer id.
     */
    fun toOfferAnalytics(): com.garleno.analytics.features.commerce.Offer {
        val offerId = code ?: ""
        // Matches offerState against literal strings. Anything other than the exact "REFURBISHED",
        // for example "USED" or a lowercase "refurbished", is reported as TYPE_NEW.
        val offerType = when (offerState) {
            "NEW" -> OfferType.TYPE_NEW
            "REFURBISHED" -> OfferType.TYPE_RECONDITIONED
            else -> OfferType.TYPE_NEW
        }
        val offerStateRefurbished = offerRefurbished?.offerRefurbishedState.orEmpty()
        val vendorCode = vendor?.code.orEmpty()
        val vendorName = vendor?.name.orEmpty()
        // Only an explicit true counts as third party; a missing vendor or a null flag gives
        // TYPE_1P.
        val sellerType =
            if (vendor?.isSoldByAThirdPartyVendor == true) SellerType.TYPE_3P else SellerType.TYPE_1P
        return com.garleno.analytics.features.commerce.Offer(
            vendorCode,
            vendorName,
            offerId,
            sellerType,
            offerType,
            offerStateRefurbished
        )
    }

    /**
     * Reads fields in the exact order writeToParcel writes them. For each nullable nested object
     * it first reads an int: 0 means null, and otherwise that type's CREATOR reads the body.
     * Reordering fields in one place but not the other shifts every later read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else Pricing.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Vendor.CREATOR.createFromParcel(
            parcel
        ),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else OfferRefurbished.CREATOR.createFromParcel(
            parcel
        ),
        if (parcel.readInt() == 0) null else ProductAvailability.CREATOR.createFromParcel(
            parcel
        ),
        if (parcel.readInt() == 0) null else ProductAvailability.CREATOR.createFromParcel(
            parcel
        ),
        if (parcel.readInt() == 0) null else ArrayList<Delivery>().apply {
            // The size comes after the presence flag and before the elements, so a present but
            // empty list comes back as an empty list, not null.
            val size = parcel.readInt()
            repeat(size) {
                add(Delivery.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else NonPurchasableAlert.CREATOR.createFromParcel(
            parcel
        ),
        if (parcel.readInt() == 0) null else OfferAvailabilityStore.CREATOR.createFromParcel(
            parcel
        ),
        if (parcel.readInt() == 0) null else OfferAvailabilityWeb.CREATOR.createFromParcel(
            parcel
        ),
        if (parcel.readInt() == 0) null else QuantitySelector.CREATOR.createFromParcel(
            parcel
        ),
        ArrayList<DeliveryOffer>().apply {
            // Unlike deliveries, this list has no presence flag because the property is non-null;
            // only the size is read, so an empty list round-trips as empty.
            val offerAvailabilitiesLightSize = parcel.readInt()
            repeat(offerAvailabilitiesLightSize) {
                add(DeliveryOffer.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString(),
        if (parcel.readInt() == 0) null else OfferSimulation.CREATOR.createFromParcel(
            parcel
        )
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(contextCode)
        parcel.writeString(offerType)
        parcel.writeString(offerBasketType)
        // Flag 1 is followed by the object's own body, and flag 0 writes nothing more, which
        // matches the null branch on the read side.
        if (pricing == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            pricing.writeToParcel(parcel, flags)
        }
        if (vendor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            vendor.writeToParcel(parcel, flags)
        }
        // Written without a flag because offerState is non-null; the constructor's readString()!!
        // relies on this.
        parcel.writeString(offerState)
        if (offerRefurbished == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            offerRefurbished.writeToParcel(parcel, flags)
        }
        if (availabilityStore == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            availabilityStore.writeToParcel(parcel, flags)
        }
        if (availabilityWeb == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            availabilityWeb.writeToParcel(parcel, flags)
        }
        if (deliveries == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The element count follows the presence flag, so three deliveries produce 1, then 3,
            // then three bodies.
            parcel.writeInt(deliveries.size)
            deliveries.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (nonPurchasableAlert == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            nonPurchasableAlert.writeToParcel(parcel, flags)
        }
        if (offerAvailabilityStore == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            offerAvailabilityStore.writeToParcel(parcel, flags)
        }
        if (offerAvailabilityWeb == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            offerAvailabilityWeb.writeToParcel(parcel, flags)
        }
        if (quantitySelector == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            quantitySelector.writeToParcel(parcel, flags)
        }
        // Only the size is written, with no presence flag, to match the read side for this
        // non-null list.
        parcel.writeInt(offerAvailabilitiesLight.size)
        offerAvailabilitiesLight.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(otherActiveOffersSummary)
        if (offerSimulation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            offerSimulation.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Offer> {
            override fun createFromParcel(parcel: Parcel): Offer {
                return Offer(parcel)
            }

            override fun newArray(size: Int): Array<Offer?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/**
 * Works on a nullable receiver: a null offer, a null vendor or a null flag all give false.
 */
fun Offer?.is3POffer() = this?.vendor?.isSoldByAThirdPartyVendor==true

/**
 * Plain negation of is3POffer, so a null Offer counts as first party and null.is1POffer() returns
 * true.
 */
fun Offer?.is1POffer() = !is3POffer()

/**
 * Compares against the OfferState constant; a null offer gives false because null never equals
 * REFURBISHED.
 */
fun Offer?.isRefurbished(): Boolean {
    return this?.offerState == com.seltaro.galbeza.search_commons.models.offers.OfferState.REFURBISHED
}

/**
 * This and vendorComment return null when either the offer or the nested object is null.
 */
fun Offer?.refurbishedState(): String? {
    return this?.offerRefurbished?.offerRefurbishedState
}

fun Offer?.vendorComment(): String? {
    return this?.vendor?.comment
}
