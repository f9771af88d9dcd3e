/*
 * Holds a remote-selling offer with a title, a description and a mobile link, parceled by hand.
 */
package com.seltaro.galbeza.search_commons.models.product

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteSelling(
    val title: String,
    val description: String,
    val mobileLink: RemoteSellingMobileLink
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        // The link is written inline into this same parcel and not as a nested parcelable, so
        // createFromParcel has to read it right after the two strings through
        // RemoteSellingMobileLink.createFromParcel.
        mobileLink.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RemoteSelling> {
        override fun createFromParcel(parcel: Parcel): RemoteSelling {
            return RemoteSelling(
                parcel.readString()!!,
                parcel.readString()!!,
                RemoteSellingMobileLink.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<RemoteSelling?> {
            return arrayOfNulls(size)
        }
    }
}
