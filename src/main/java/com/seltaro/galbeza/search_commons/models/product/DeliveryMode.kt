/*
 * Describes one delivery option with its type, date, texts, flags and optional cost, and parcels
 * it by hand. writeToParcel and createFromParcel walk the fields in the same order. Nullable
 * non-string values are written behind a 0/1 presence flag.
 */
package com.seltaro.galbeza.search_commons.models.product

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class DeliveryMode(
    var type: DeliveryModeType,
    var deliveryDate: Date? = null,
    var title: String? = null,
    var description: String? = null,
    var enabled: Boolean = false,
    var disabled: Boolean = false,
    val cost: Float? = null,
    val currencySymbol: String? = null,
    val deliveryCostType: DeliveryCostType? = null,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeSerializable(deliveryDate)
        parcel.writeString(title)
        parcel.writeString(description)
        // Booleans are written as ints, 1 for true and 0 for false; the reader treats any nonzero
        // value as true.
        parcel.writeInt(if (enabled) 1 else 0)
        parcel.writeInt(if (disabled) 1 else 0)
        // A flag of 0 means no value follows. Otherwise 1 is followed by the float, so a cost of
        // 4.99 writes two entries and null writes one.
        if (cost == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(cost)
        }
        parcel.writeString(currencySymbol)
        if (deliveryCostType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(deliveryCostType.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryMode> = Creator()
    }

    class Creator : Parcelable.Creator<DeliveryMode> {
        override fun createFromParcel(parcel: Parcel): DeliveryMode {
            return DeliveryMode(
                type = DeliveryModeType.valueOf(parcel.readString()!!),
                deliveryDate = parcel.readSerializable() as Date?,
                title = parcel.readString(),
                description = parcel.readString(),
                enabled = parcel.readInt() != 0,
                disabled = parcel.readInt() != 0,
                cost = if (parcel.readInt() == 0) null else parcel.readFloat(),
                currencySymbol = parcel.readString(),
                deliveryCostType = if (parcel.readInt() == 0) null else DeliveryCostType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<DeliveryMode?> = arrayOfNulls(size)
    }
}
