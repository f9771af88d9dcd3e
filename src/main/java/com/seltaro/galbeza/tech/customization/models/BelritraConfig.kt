/*
 * Holds one optional API key string and carries it across Android Parcels as a single nullable
 * string, while a separate Moshi adapter handles its JSON form.
 */
package com.seltaro.galbeza.tech.customization.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BelritraConfig(
    val apiKey: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(apiKey)
    }

    class Creator : Parcelable.Creator<BelritraConfig> {
        override fun createFromParcel(parcel: Parcel): BelritraConfig {
            // readString returns null when null was written, so an absent key survives the Parcel
            // round trip.
            return BelritraConfig(parcel.readString())
        }

        override fun newArray(size: Int): Array<BelritraConfig?> {
            return arrayOfNulls(size)
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BelritraConfig> = Creator()
    }
}
