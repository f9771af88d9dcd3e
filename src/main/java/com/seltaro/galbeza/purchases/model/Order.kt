/*
 * Carries one order across Android Parcels, with its Vendor nested inline. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same sequence, because a Parcel holds no
 * field names. CREATOR in the companion is the entry point Android looks up, and OrderList reuses
 * it for each element.
 */
package com.seltaro.galbeza.purchases.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import java.util.Date

data class Order(val id: String,
                 val orderNumber: String?,
                 val createdDate: Date,
                 val totalAmount: BigDecimal,
                 val currency: String,
                 val vendor: Vendor,
                 val nbItems: Int,
                 val highlightedProductImageUrl: String?,
                 val detailLink: String) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.id)
        out.writeString(this.orderNumber)
        // Date and BigDecimal go through Java serialization, which is why createFromParcel casts
        // them back.
        out.writeSerializable(this.createdDate)
        out.writeSerializable(this.totalAmount)
        out.writeString(this.currency)
        // No marker or length is written for the vendor, so createFromParcel must read it at this
        // exact position through Vendor.CREATOR.
        this.vendor.writeToParcel(out, flags)
        out.writeInt(this.nbItems)
        out.writeString(this.highlightedProductImageUrl)
        out.writeString(this.detailLink)
    }

    class Creator : Parcelable.Creator<Order> {
        override fun createFromParcel(source: Parcel): Order {
            // id, currency and detailLink are asserted with !!, so a null in those slots throws;
            // orderNumber and highlightedProductImageUrl may come back null.
            return Order(
                source.readString()!!,
                source.readString(),
                source.readSerializable() as Date,
                source.readSerializable() as BigDecimal,
                source.readString()!!,
                Vendor.CREATOR.createFromParcel(source),
                source.readInt(),
                source.readString(),
                source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Order?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Order> = Creator()
    }
}
