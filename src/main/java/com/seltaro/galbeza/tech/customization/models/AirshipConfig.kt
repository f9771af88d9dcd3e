/*
 * Holds Airship settings in a form that Moshi can read from JSON and that Android can pass through
 * a Parcel. The Parcel form writes the two flags as ints and then the nullable URL, and it must be
 * read back in that same order.
 */
package com.seltaro.galbeza.tech.customization.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AirshipConfig(
    val notificationsEnabled: Boolean = false,
    val messageCenterEnabled: Boolean = false,
    val policyUrl: String?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each flag goes out as 1 or 0, and createFromParcel treats any nonzero int as true.
        out.writeInt(if (notificationsEnabled) 1 else 0)
        out.writeInt(if (messageCenterEnabled) 1 else 0)
        out.writeString(policyUrl)

    }

    companion object CREATOR : Parcelable.Creator<AirshipConfig> {
        override fun createFromParcel(parcel: Parcel): AirshipConfig {
            return AirshipConfig(
                notificationsEnabled = parcel.readInt() != 0,
                messageCenterEnabled = parcel.readInt() != 0,
                policyUrl = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AirshipConfig?> {
            return arrayOfNulls(size)
        }
    }
}
