/*
 * Moves a nearby-stock switch and an optional availability through an Android Parcel. The
 * availability's fields are written inline after a presence flag, so Creator must read the
 * boolean, then the flag, then the nested fields, in that same order.
 */
package com.seltaro.galbeza.search_commons.models.ui

import android.os.Parcel
import android.os.Parcelable

data class DeliveryDataUi(
    val nearbyStockEnable: Boolean,
    val availability: ProductAvailabilityUi?
): Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Stored as 1 or 0; reading treats any nonzero int as true.
        out.writeInt(if(nearbyStockEnable) 1 else 0)
        // A leading flag tells the reader whether an availability follows
        if (availability == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            availability.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DeliveryDataUi> {
        override fun createFromParcel(parcel: Parcel): DeliveryDataUi {
            return DeliveryDataUi (
                parcel.readInt() != 0,
                if(parcel.readInt() == 0) null else ProductAvailabilityUi.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<DeliveryDataUi?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        /**
         * The Parcelable contract requires this static field.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryDataUi> = Creator()

    }

}
