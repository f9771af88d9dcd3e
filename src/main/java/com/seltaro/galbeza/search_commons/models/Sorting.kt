/*
 * Holds one sort option, with its active flag, label, type and link, and carries it through JSON
 * via Gson and through a Parcel. The Boolean travels as an int, 1 or 0, and the URI as a
 * Serializable, in the order that writeToParcel writes and createFromParcel reads.
 */
package com.seltaro.galbeza.search_commons.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.net.URI

/**
 * Gson fills the flag from either the isActive key or the active key.
 */
class Sorting(
    @field:SerializedName(
        alternate = ["active"], value = "isActive"
    ) var isActive: Boolean = false, var label: String? = null, var type: String? = null, var href: URI? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Sorting> {
        override fun createFromParcel(parcel: Parcel): Sorting {
            return Sorting(
                parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readSerializable() as URI?
            )
        }

        override fun newArray(size: Int): Array<Sorting?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isActive) 1 else 0)
        parcel.writeString(label)
        parcel.writeString(type)
        parcel.writeSerializable(href)
    }
}
