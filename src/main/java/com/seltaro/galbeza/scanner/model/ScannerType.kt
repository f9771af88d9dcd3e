/*
 * Names the two scanning sources, CAMERA and NFC, and stores a value in a Parcel by its constant
 * name.
 */
package com.seltaro.galbeza.scanner.model

import android.os.Parcel
import android.os.Parcelable

enum class ScannerType : Parcelable {

    CAMERA,
    NFC;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ScannerType> {
            // Rebuilds the constant with valueOf, so a null string or any name other than CAMERA
            // or NFC throws.
            override fun createFromParcel(parcel: Parcel) =
                valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<ScannerType?> =
                arrayOfNulls(size)
        }
    }
}
