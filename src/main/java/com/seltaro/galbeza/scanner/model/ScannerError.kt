/*
 * Carries a barcode string and a network-error flag; unlike the sibling models it does not extend
 * ScannerResult, but it parcels in the same way.
 */
package com.seltaro.galbeza.scanner.model

import android.os.Parcel
import android.os.Parcelable

data class ScannerError(
    val barcode: String,
    val isNetworkError: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(barcode)
        // The flag is stored as an int, with true written as 1, and reading treats any nonzero int
        // as true.
        parcel.writeInt(if (isNetworkError) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ScannerError> {
            override fun createFromParcel(parcel: Parcel): ScannerError =
                ScannerError(parcel.readString()!!, parcel.readInt() != 0)

            override fun newArray(size: Int): Array<ScannerError?> =
                arrayOfNulls(size)
        }
    }
}
