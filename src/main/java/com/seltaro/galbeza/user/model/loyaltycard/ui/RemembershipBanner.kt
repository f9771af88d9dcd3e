/*
 * Holds a banner's title and text, and parcels them by hand. writeToParcel writes the title, then
 * the text. The Parcel constructor reads them back in that order.
 */
package com.seltaro.galbeza.user.model.loyaltycard.ui

import android.os.Parcel
import android.os.Parcelable

data class RemembershipBanner(
    val title: String,
    val text: String,
) : Parcelable {
    /**
     * Both fields are non-null, so the !! throws if the parcel held null at either position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(text)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RemembershipBanner> {
            override fun createFromParcel(parcel: Parcel): RemembershipBanner {
                return RemembershipBanner(parcel)
            }

            override fun newArray(size: Int): Array<RemembershipBanner?> {
                return arrayOfNulls(size)
            }
        }
    }
}
