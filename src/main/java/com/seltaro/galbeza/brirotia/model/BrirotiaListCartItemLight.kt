/*
 * Wraps an optional list of light cart items and parcels it behind a leading presence flag, so a
 * missing list and an empty list stay distinct through the round trip.
 */
package com.seltaro.galbeza.brirotia.model

import android.os.Parcel
import android.os.Parcelable

data class BrirotiaListCartItemLight(
    val items: List<BrirotiaCartItemLight>? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BrirotiaListCartItemLight> =
            object : Parcelable.Creator<BrirotiaListCartItemLight> {
                override fun createFromParcel(parcel: Parcel): BrirotiaListCartItemLight =
                    BrirotiaListCartItemLight(
                        if (parcel.readInt() == 0) null
                        else MutableList(parcel.readInt()) { BrirotiaCartItemLight.CREATOR.createFromParcel(parcel) }
                    )
                override fun newArray(size: Int): Array<BrirotiaListCartItemLight?> =
                    arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (items == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(items.size)
            items.forEach { it.writeToParcel(out, flags) }
        }
    }
}
