/*
 * Carries a title and value that Android can flatten into a Parcel and rebuild, reading the two
 * strings back in the order writeToParcel wrote them.
 */
package com.seltaro.galbeza.productpage.widgets.models

import android.os.Parcel
import android.os.Parcelable

data class CaracteristiqueUi(val title : String, val value : String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(value)
    }

    internal class Creator : Parcelable.Creator<CaracteristiqueUi> {
        override fun createFromParcel(parcel: Parcel): CaracteristiqueUi {
            // Reads must follow the write order, title then value; each !! throws if a string
            // comes back null.
            return CaracteristiqueUi(
                title = parcel.readString()!!,
                value = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CaracteristiqueUi?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CaracteristiqueUi> = Creator()
    }
}
