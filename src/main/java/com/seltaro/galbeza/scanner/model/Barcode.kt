/*
 * Holds a scanned code's format and value, and writes both to a Parcel as two strings that are
 * read back in the same order.
 */
package com.seltaro.galbeza.scanner.model

import android.os.Parcel
import android.os.Parcelable

data class Barcode(
    val format: String,
    val value: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(format)
        parcel.writeString(value)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Barcode> {
            // Reads the format first and then the value, matching writeToParcel; a null string
            // read here throws because of the non-null assertions.
            override fun createFromParcel(parcel: Parcel) =
                Barcode(
                    parcel.readString()!!,
                    parcel.readString()!!
                )

            override fun newArray(size: Int): Array<Barcode?> =
                arrayOfNulls(size)
        }
    }
}
