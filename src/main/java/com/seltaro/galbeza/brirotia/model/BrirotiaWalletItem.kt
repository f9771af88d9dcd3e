/*
 * Carries one wallet entry made of nullable text fields and an availability flag, and writes them
 * to a Parcel in a fixed order that createFromParcel reads back.
 */
package com.seltaro.galbeza.brirotia.model

import android.os.Parcel
import android.os.Parcelable

data class BrirotiaWalletItem(
        var tokenId: String? = null,
        var paymentProduct: String? = null,
        var pan:String? = null,
        var expirationDate: String? = null,
        var pspId: String? = null,
        var isAvailable:Boolean = false
):Parcelable {
    /**
     * The write order here must match the read order in createFromParcel, because a Parcel stores
     * values by position.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(tokenId)
        out.writeString(paymentProduct)
        out.writeString(pan)
        out.writeString(expirationDate)
        out.writeString(pspId)
        // The flag is stored as an int, 1 for true and 0 for false; on reading, any nonzero value
        // counts as true.
        out.writeInt(if(isAvailable)1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BrirotiaWalletItem> {
        override fun createFromParcel(parcel: Parcel): BrirotiaWalletItem {
            val item = BrirotiaWalletItem(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0
            )
            return item
        }

        override fun newArray(size: Int): Array<BrirotiaWalletItem?> {
            return arrayOfNulls(size)
        }
    }
}
