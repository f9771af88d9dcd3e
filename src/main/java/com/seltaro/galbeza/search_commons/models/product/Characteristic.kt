/*
 * Holds one product attribute: its code, name, string values and type. It writes them to a Parcel
 * field by field, and Creator reads them back in exactly the same order.
 */
package com.seltaro.galbeza.search_commons.models.product

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Characteristic(
    var code: String? = null,
    var name: String? = null,
    var values: List<String>? = null,
    var type: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
        // A null list is written as a null marker, and createStringArrayList on the read side
        // turns that back into null rather than an empty list.
        parcel.writeStringList(values)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Characteristic> = Creator()
    }

    class Creator : Parcelable.Creator<Characteristic> {
        override fun createFromParcel(parcel: Parcel): Characteristic {
            return Characteristic(
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Characteristic?> {
            return arrayOfNulls(size)
        }
    }
}
