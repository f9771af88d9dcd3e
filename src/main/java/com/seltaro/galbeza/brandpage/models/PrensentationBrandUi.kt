/*
 * Carries a title and a description and makes them Parcelable by hand, writing and reading the two
 * strings in the same order.
 */
package com.seltaro.galbeza.brandpage.models

import android.os.Parcel
import android.os.Parcelable

data class PrensentationBrandUi(
    val title: String,
    val description: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PrensentationBrandUi> {
        /**
         * Reads title then description, matching writeToParcel, and the !! asserts hold because
         * both were written as non-null Strings.
         */
        override fun createFromParcel(parcel: Parcel): PrensentationBrandUi {
            return PrensentationBrandUi(
                parcel.readString()!!, parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PrensentationBrandUi?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrensentationBrandUi> = Creator()
    }
}
