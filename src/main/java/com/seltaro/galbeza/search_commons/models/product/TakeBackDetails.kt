/*
 * Holds a titled list of description lines, read from JSON through a generated Moshi adapter and
 * passed between Android components as a Parcelable whose write and read orders must match.
 */
package com.seltaro.galbeza.search_commons.models.product

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class TakeBackDetails(
    val title: String,
    val descriptions: List<String>,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeString(title)
        // Written after the title, and createFromParcel reads the two fields back in this same
        // order.
        dest.writeStringList(descriptions)
    }

    companion object CREATOR : Parcelable.Creator<TakeBackDetails> {
        override fun createFromParcel(parcel: Parcel): TakeBackDetails {
            return TakeBackDetails(
                title = parcel.readString()!!,
                descriptions = parcel.createStringArrayList()!!,
            )
        }

        override fun newArray(size: Int): Array<TakeBackDetails?> = arrayOfNulls(size)
    }
}
