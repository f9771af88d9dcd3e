/*
 * Wraps one keyword suggestion and parcels it as a single string.
 */
package com.seltaro.galbeza.search_commons.models

import android.os.Parcel
import android.os.Parcelable

class AutoCompleteKeyword(
    var keyword: String? = null
) : AutoCompleteElement, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null keyword is written as a null string and restored as null. The bundle writes
        // keywords one after another, so each must consume exactly one string.
        out.writeString(keyword)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AutoCompleteKeyword> = object : Parcelable.Creator<AutoCompleteKeyword> {
            override fun createFromParcel(parcel: Parcel): AutoCompleteKeyword {
                return AutoCompleteKeyword(parcel.readString())
            }

            override fun newArray(size: Int): Array<AutoCompleteKeyword?> {
                return arrayOfNulls(size)
            }
        }
    }
}
