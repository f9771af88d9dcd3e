/*
 * Holds one title and description pair for an OfferRefurbished detail list, read from JSON by a
 * Moshi adapter and carried through Parcel as two strings, title first.
 */
package com.seltaro.galbeza.search_commons.models.offers

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OfferRefurbishedDetail (
        val title: String,
        val description: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<OfferRefurbishedDetail> {
        override fun createFromParcel(parcel: Parcel): OfferRefurbishedDetail {
            return OfferRefurbishedDetail(parcel)
        }

        override fun newArray(size: Int): Array<OfferRefurbishedDetail?> {
            return arrayOfNulls(size)
        }
    }
    override fun describeContents() = 0

    /**
     * Both strings must be present in the parcel, because a null read throws through !!.
     * writeToParcel always writes both, since both fields are non-null.
     */
    private constructor(parcel: Parcel): this(
            parcel.readString()!!,    // title
            parcel.readString()!!     // description
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(title)
            writeString(description)
        }
    }
}
