/*
 * Parcelable holder for an optional badge url and name, which it can turn into the design system's
 * BadgeUI. writeToParcel and createFromParcel must keep the same field order.
 */
package com.seltaro.galbeza.user.model.loyaltycard.ui

import android.os.Parcel
import android.os.Parcelable

import com.garleno.designsystem.cma.compose.BadgeUI

data class Badge(
    val url: String?,
    val name: String?
) : Parcelable {

    fun toBadgeUI() =
        BadgeUI(
            url = url,
            name = name
        )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Written url first, then name; createFromParcel reads them back in this order.
        parcel.writeString(url)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Badge> {
        override fun createFromParcel(parcel: Parcel): Badge {
            return Badge(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Badge?> {
            return arrayOfNulls(size)
        }
    }
}
