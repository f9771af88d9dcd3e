/*
 * Holds one consent setting, whether the native screen is enabled, which defaults to true. Moshi
 * reads it from JSON and Android passes it through a Parcel.
 */
package com.seltaro.galbeza.tech.customization.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConsentsConfig(
    val nativeScreenEnabled: Boolean = true
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The flag is always written explicitly as 1 or 0, so the Parcel path never relies on the
        // true default.
        out.writeInt(if (nativeScreenEnabled) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ConsentsConfig> {
        override fun createFromParcel(parcel: Parcel): ConsentsConfig {
            return ConsentsConfig(
                nativeScreenEnabled = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ConsentsConfig?> {
            return arrayOfNulls(size)
        }
    }
}
