/*
 * Carries a collect domain and a site number, both required with no defaults, through Android
 * parcels; PianoConfigJsonAdapter handles the JSON side.
 */
package com.seltaro.galbeza.tech.customization.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PianoConfig(
    val collectDomain: String,
    val site: Int
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Read back with readString()!! and then readInt(), so this order must match
        // createFromParcel, and a missing string fails there.
        parcel.writeString(collectDomain)
        parcel.writeInt(site)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PianoConfig> {
        override fun createFromParcel(parcel: Parcel): PianoConfig {
            return PianoConfig(
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PianoConfig?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PianoConfig> = Creator()
    }
}
