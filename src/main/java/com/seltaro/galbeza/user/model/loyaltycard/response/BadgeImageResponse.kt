/*
 * Holds a badge image reference as an optional url and an optional name, which Moshi reads from
 * JSON and Android passes through a Parcel. Both ways of building it run the same check, so every
 * instance has at least one non-null field.
 */
package com.seltaro.galbeza.user.model.loyaltycard.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BadgeImageResponse(
    val url: String?,
    val name: String?
) : Parcelable {

    /**
     * If both are null, as with an empty JSON object or a parcel holding two null strings,
     * construction throws IllegalStateException.
     */
    init {
        val atLeastOneNonNull = url != null || name != null
        check(atLeastOneNonNull) { "One between url and name must be provided" }
    }

    private constructor(parcel: Parcel) : this(
        url = parcel.readString(),
        name = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object {

        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<BadgeImageResponse> =
            object : Parcelable.Creator<BadgeImageResponse> {
                override fun createFromParcel(parcel: Parcel) = BadgeImageResponse(parcel)
                override fun newArray(size: Int) = arrayOfNulls<BadgeImageResponse?>(size)
            }
    }
}
