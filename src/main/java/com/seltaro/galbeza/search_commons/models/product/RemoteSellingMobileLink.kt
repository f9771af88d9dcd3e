/*
 * Holds a labelled URL for a mobile link, decoded by a Moshi-generated adapter and parceled by
 * hand as two strings.
 */
package com.seltaro.galbeza.search_commons.models.product

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteSellingMobileLink(
    val label: String,
    val url: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RemoteSellingMobileLink> {
        override fun createFromParcel(parcel: Parcel): RemoteSellingMobileLink {
            // Reads the label and then the url, in the order writeToParcel writes them, and the !!
            // throws if either string was written as null.
            return RemoteSellingMobileLink(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RemoteSellingMobileLink?> {
            return arrayOfNulls(size)
        }
    }
}
