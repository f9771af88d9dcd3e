/*
 * Models a CmaLoaderButton state as a parcelable sealed type, which lets it travel through a
 * Bundle. Normal gets its parcel code from @Parcelize, while the Loading singleton implements
 * Parcelable by hand.
 */
package com.garleno.designsystem.cma.compose

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.DrawableRes

import kotlinx.parcelize.Parcelize

sealed class CmaLoaderButtonStatus : android.os.Parcelable {
    object Loading : CmaLoaderButtonStatus() {
        @JvmField
        val CREATOR: Parcelable.Creator<Loading> = object : Parcelable.Creator<Loading> {
            // Reads back the one int that writeToParcel writes, keeping the parcel position in
            // step, and returns the singleton instead of a new instance.
            override fun createFromParcel(source: Parcel): Loading {
                source.readInt()
                return Loading
            }

            override fun newArray(size: Int): Array<Loading?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    @Parcelize
    data class Normal(
        @DrawableRes val iconResource: Int,
        val label: String,
        val enabled: Boolean = true,
    ) : CmaLoaderButtonStatus()
}
