/*
 * Carries a single title string and parcels it as one string.
 */
package com.seltaro.galbeza.search_commons.models

import android.os.Parcel
import android.os.Parcelable

class AutoCompleteHeader(
    var title: String? = ""
) : AutoCompleteElement, Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AutoCompleteHeader> = object : Parcelable.Creator<AutoCompleteHeader> {
            override fun createFromParcel(parcel: Parcel): AutoCompleteHeader {
                // The empty-string default applies only when the argument is omitted; a null title
                // written to the parcel comes back as null, not as the empty default.
                return AutoCompleteHeader(parcel.readString())
            }

            override fun newArray(size: Int): Array<AutoCompleteHeader?> {
                return arrayOfNulls(size)
            }
        }
    }
}
