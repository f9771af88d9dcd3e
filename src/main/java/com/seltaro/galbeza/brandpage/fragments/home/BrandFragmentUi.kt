/*
 * A brand's id and label, made Parcelable so the pair can travel in a navigation Bundle.
 * writeToParcel and createFromParcel must keep the same field order, id then label.
 */
package com.seltaro.galbeza.brandpage.fragments.home

import android.os.Parcel
import android.os.Parcelable

data class BrandFragmentUi(val id: String, val label: String)  : Parcelable {

    companion object CREATOR : Parcelable.Creator<BrandFragmentUi> {
        override fun createFromParcel(parcel: Parcel): BrandFragmentUi {
            // A null string read from the parcel makes the non-null assertion throw
            // NullPointerException.
            return BrandFragmentUi(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<BrandFragmentUi?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(id)
            writeString(label)
        }
    }
}
