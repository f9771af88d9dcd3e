/*
 * Wraps a single nullable policy key so that Moshi can read it from JSON and Android can carry it
 * in a Parcel as one string.
 */
package com.seltaro.galbeza.tech.customization.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BrightcoveConfig(val policyKey: String?): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeString accepts null and readString returns it, so a missing key survives the round
        // trip as null.
        out.writeString(policyKey)
    }

    companion object CREATOR : Parcelable.Creator<BrightcoveConfig> {
        override fun createFromParcel(parcel: Parcel): BrightcoveConfig {
            return BrightcoveConfig(
                policyKey = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BrightcoveConfig?> {
            return arrayOfNulls(size)
        }
    }
}
