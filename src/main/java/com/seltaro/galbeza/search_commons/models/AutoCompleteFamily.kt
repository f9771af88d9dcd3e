/*
 * Holds one category suggestion, a label and a category id, and parcels them as two strings.
 */
package com.seltaro.galbeza.search_commons.models

import android.os.Parcel
import android.os.Parcelable

class AutoCompleteFamily(
    var label: String? = null,
    var categoryId: String? = null
) : AutoCompleteElement, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The label is written before categoryId, and createFromParcel reads them back by position in
     * the same order, so swapping either side swaps the fields. Null values are written as null
     * strings and come back as null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(label)
        out.writeString(categoryId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AutoCompleteFamily> =
            object : Parcelable.Creator<AutoCompleteFamily> {
                override fun createFromParcel(parcel: Parcel): AutoCompleteFamily {
                    return AutoCompleteFamily(parcel.readString(), parcel.readString())
                }

                override fun newArray(size: Int): Array<AutoCompleteFamily?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
