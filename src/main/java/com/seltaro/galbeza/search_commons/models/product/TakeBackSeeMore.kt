/*
 * Pairs a display label with a URL, parsed from JSON by a generated Moshi adapter and flattened
 * into a Parcel as two strings.
 */
package com.seltaro.galbeza.search_commons.models.product

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class TakeBackSeeMore(
    val label: String,
    val url: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeString(label)
        // The order label then url must match createFromParcel, whose non-null assertions throw if
        // either string comes back null.
        dest.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<TakeBackSeeMore> {
        override fun createFromParcel(parcel: Parcel): TakeBackSeeMore {
            return TakeBackSeeMore(
                label = parcel.readString()!!,
                url = parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<TakeBackSeeMore?> = arrayOfNulls(size)
    }
}
