/*
 * Holds two home-page feature flags, both false by default, and carries them through Android
 * parcels as two ints that must be written and read in the same order; HomePageConfigJsonAdapter
 * handles the JSON side.
 */
package com.seltaro.galbeza.tech.customization.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomePageConfig(
    val quickActionEnabled: Boolean = false,
    val privacyScreenEnabled: Boolean = false) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans are written as 1 or 0. createFromParcel reads quickActionEnabled first and
        // treats any nonzero int as true, so reordering these lines alone would swap the flags.
        parcel.writeInt(if (quickActionEnabled) 1 else 0)
        parcel.writeInt(if (privacyScreenEnabled) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<HomePageConfig> {
        override fun createFromParcel(parcel: Parcel): HomePageConfig {
            return HomePageConfig(
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<HomePageConfig?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomePageConfig> = Creator()
    }
}
