/*
 * Holds one cart line (identifiers, label, quantity, prices, media links, removable flag), moves
 * it through an Android Parcel and maps it into commerce analytics data. writeToParcel and
 * Creator.createFromParcel must keep the same eleven-field order and encodings, because the parcel
 * stores no field names.
 */
package com.seltaro.galbeza.brirotia.model

import android.os.Parcel
import android.os.Parcelable
import com.garleno.analytics.features.commerce.AddedProductAnalyticsData
import com.garleno.analytics.features.commerce.ProductType
import com.garleno.analytics.features.commerce.SellerType

data class BrirotiaCartItem(
    val uid: String,
    val id: String,
    val ean: String?,
    val label: String,
    val type: String? = null,
    val quantity: Int,
    val unitPrice: Double,
    val mediasUrl: List<String>?,
    val removable: Boolean = true,
    val price: Double = 0.0,
    val discountPrice: Double = 0.0
): Parcelable {
    /**
     * True only when id exactly equals MEMBERSHIP_LOYALTY_CARD_VALUE; any other id gives false.
     */
    val membership: Boolean get() = id == MEMBERSHIP_LOYALTY_CARD_VALUE
    companion object {
        const val MEMBERSHIP_LOYALTY_CARD_VALUE = "49708820"

        @JvmField
        val CREATOR: Parcelable.Creator<BrirotiaCartItem> = Creator()
    }

    class Creator : Parcelable.Creator<BrirotiaCartItem> {
        override fun createFromParcel(parcel: Parcel): BrirotiaCartItem {
            // Reads the fields in the order writeToParcel wrote them. uid, id and label use !!, so
            // a null there throws. ean, type and mediasUrl may come back null. removable is true
            // for any nonzero int.
            return BrirotiaCartItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.createStringArrayList(),
                parcel.readInt() != 0,
                parcel.readDouble(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<BrirotiaCartItem?> {
            return arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(uid)
        out.writeString(id)
        out.writeString(ean)
        out.writeString(label)
        out.writeString(type)
        out.writeInt(quantity)
        out.writeDouble(unitPrice)
        out.writeStringList(mediasUrl)
        // Stored as 1 or 0 to match the readInt() != 0 decode.
        out.writeInt(if (removable) 1 else 0)
        out.writeDouble(price)
        out.writeDouble(discountPrice)
    }

    /**
     * Creates analytics data for product tracking
     */
    fun toAddedProductAnalytics(): AddedProductAnalyticsData {
        // Seller type, product type and store name are fixed. unitPrice narrows to Float, and
        // discountPrice is truncated to Int, so 2.99 becomes 2.
        return AddedProductAnalyticsData(
            id,
            label.orEmpty(),
            null,
            quantity,
            "Example Store",
            SellerType.TYPE_1P,
            unitPrice.toFloat(),
            discountPrice.toInt(),
            ProductType.PRODUCT,
            null
        )
    }
}
