/*
 * Carries an optional product code and an optional quantity through an Android Parcel. A parcel
 * int cannot be null, so quantity is written as a presence flag, followed by the value only when
 * it is present.
 */
package com.seltaro.galbeza.brirotia.model

import android.os.Parcel
import android.os.Parcelable

data class BrirotiaCartItemLight(
    val code: String? = null,
    val quantity: Int? = null,
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BrirotiaCartItemLight> = Creator()
    }

    class Creator : Parcelable.Creator<BrirotiaCartItemLight> {
        override fun createFromParcel(parcel: Parcel): BrirotiaCartItemLight {
            return BrirotiaCartItemLight(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<BrirotiaCartItemLight?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        // For example, quantity 3 writes 1 then 3, while null writes a single 0. The reader checks
        // that flag before it reads a second int.
        out.writeInt(if (quantity == null) 0 else 1)
        quantity?.let {
            out.writeInt(quantity)
        }
    }
}
