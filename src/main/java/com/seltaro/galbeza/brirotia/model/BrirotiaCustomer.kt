/*
 * Holds a mutable loyalty flag and optional loyalty card and moves them through a Parcel as the
 * loyalty flag, a presence flag, then the card only when present; the private constructor reads
 * the same sequence back.
 */
package com.seltaro.galbeza.brirotia.model

import android.os.Parcel
import android.os.Parcelable

class BrirotiaCustomer(
    var loyalty: Boolean = false,
    var loyaltyCard: BrirotiaLoyaltyCard? = null,
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        loyalty = parcel.readInt() != 0,
        loyaltyCard = if (parcel.readInt() != 0) {
            BrirotiaLoyaltyCard.CREATOR.createFromParcel(parcel)
        } else {
            null
        },
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (loyalty) 1 else 0)
        // The let block returns Unit, so 0 is written only when loyaltyCard is null, matching the
        // presence check in the Parcel constructor.
        loyaltyCard?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BrirotiaCustomer> = object : Parcelable.Creator<BrirotiaCustomer> {
            override fun createFromParcel(parcel: Parcel): BrirotiaCustomer {
                return BrirotiaCustomer(parcel)
            }

            override fun newArray(size: Int): Array<BrirotiaCustomer?> {
                return arrayOfNulls(size)
            }
        }
    }
}
