/*
 * Records whether a payment was authorized, with optional reason strings, and parcels them as an
 * int flag followed by a string list.
 */
package com.seltaro.galbeza.brirotia.model

import android.os.Parcel
import android.os.Parcelable

data class BrirotiaPaymentAuthorized(
    val authorized: Boolean,
    val reasons: List<String>? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (authorized) 1 else 0)
        // A null reasons list comes back as null and an empty one as an empty list, so the two
        // cases stay distinct after the round trip.
        out.writeStringList(reasons)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BrirotiaPaymentAuthorized> = object :
            Parcelable.Creator<BrirotiaPaymentAuthorized> {
            override fun createFromParcel(parcel: Parcel): BrirotiaPaymentAuthorized {
                // The flag is read before the list, matching the write order, and any non-zero
                // value counts as authorized.
                return BrirotiaPaymentAuthorized(parcel.readInt() != 0, parcel.createStringArrayList())
            }

            override fun newArray(size: Int): Array<BrirotiaPaymentAuthorized?> {
                return arrayOfNulls(size)
            }
        }
    }
}
