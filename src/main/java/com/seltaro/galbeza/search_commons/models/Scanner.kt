/*
 * Wraps a ScannerType so it can cross a Parcel. The type is written as its enum name and read back
 * with valueOf, so only that name string travels.
 */
package com.seltaro.galbeza.search_commons.models

import android.os.Parcel
import android.os.Parcelable

data class Scanner(val type: ScannerType) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Scanner> {
        override fun createFromParcel(parcel: Parcel): Scanner {
            // valueOf throws on a name that matches no ScannerType constant, and the !! throws if
            // the string read is null.
            return Scanner(ScannerType.valueOf(parcel.readString()!!))
        }

        override fun newArray(size: Int): Array<Scanner?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
    }
}
