/*
 * Holds a single store-services switch that defaults to false and carries it through Android
 * Parcels as an int.
 */
package com.seltaro.galbeza.tech.customization.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoreConfig(
    val storeServicesEnabled: Boolean = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The boolean is written as 1 or 0, and createFromParcel treats any nonzero int as true,
        // so reading must stay in step with this single write.
        out.writeInt(if (storeServicesEnabled) 1 else 0)
    }

    class Creator : Parcelable.Creator<StoreConfig> {
        override fun createFromParcel(parcel: Parcel): StoreConfig {
            return StoreConfig(parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<StoreConfig?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoreConfig> = Creator()
    }
}
