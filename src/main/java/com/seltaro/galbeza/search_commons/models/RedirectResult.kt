/*
 * Carries a redirect's value and type strings through a Parcel. Both are non-null, so
 * createFromParcel asserts each read with !! and expects value first, then type.
 */
package com.seltaro.galbeza.search_commons.models

import android.os.Parcel
import android.os.Parcelable

class RedirectResult(
    val value: String,
    val type: String,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RedirectResult> {
            override fun createFromParcel(parcel: Parcel) = RedirectResult(
                value = parcel.readString()!!,
                type = parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<RedirectResult>(size)
        }
    }
}
