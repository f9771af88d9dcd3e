/*
 * Holds four nullable strings about a review's origin and makes them Parcelable by writing
 * clientId, logoImageUrl, contentLink and name in order, then reading them back in that same order
 * through CREATOR.
 */
package com.seltaro.galbeza.productpage.model

import android.os.Parcel
import android.os.Parcelable

data class ReviewFrom(
    val clientId: String?,
    val logoImageUrl: String?,
    val contentLink: String?,
    val name: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, p1: Int) {
        dest.writeString(clientId)
        dest.writeString(logoImageUrl)
        dest.writeString(contentLink)
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReviewFrom> =
            object : Parcelable.Creator<ReviewFrom> {
                override fun createFromParcel(source: Parcel): ReviewFrom {
                    // All four fields are strings, so a change in read or write order would not
                    // fail; it would silently swap the values between fields.
                    return ReviewFrom(
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString()
                    )
                }

                override fun newArray(size: Int): Array<ReviewFrom?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
