/*
 * Wraps one BadgeImageResponse so a badge can pass through JSON and a Parcel. Its parcel form has
 * no data of its own: writeToParcel hands off to the image, and the private constructor reads the
 * image back through BadgeImageResponse.CREATOR, so the two must stay in step.
 */
package com.seltaro.galbeza.user.model.loyaltycard.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BadgeResponse(
    val image: BadgeImageResponse
) : Parcelable {

    private constructor(parcel: Parcel) : this(
        BadgeImageResponse.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        image.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    companion object {

        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<BadgeResponse> =
            object : Parcelable.Creator<BadgeResponse> {
                override fun createFromParcel(parcel: Parcel) = BadgeResponse(parcel)
                override fun newArray(size: Int) = arrayOfNulls<BadgeResponse?>(size)
            }
    }
}
