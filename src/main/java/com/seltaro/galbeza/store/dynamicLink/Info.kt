/*
 * Pairs a label with a type string for a dynamic link item and parcels them as two strings in a
 * fixed order.
 */
package com.seltaro.galbeza.store.dynamicLink

import android.os.Parcel
import android.os.Parcelable

data class Info(
    val label: String,
    val type: String
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(label)
            writeString(type)
        }
    }

    override fun describeContents() = 0
    class InfoCreator : Parcelable.Creator<Info> {
        override fun createFromParcel(source: Parcel): Info = Info(
            label = source.readString()!!,
            type = source.readString()!!
        )

        override fun newArray(size: Int): Array<Info?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Info> = InfoCreator()
    }
}
