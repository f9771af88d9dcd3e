/*
 * Holds one environment's settings (name, API v3 URL, API key, front URLs, target env and
 * platform) as mutable fields that can travel through an Android Parcel. writeToParcel and CREATOR
 * must keep the same field order, because the parcel carries no field names.
 */
package com.seltaro.galbeza.tech.environment.model

import android.os.Parcel
import android.os.Parcelable

class Environment(
    var name: String? = null,

    var urlApiV3: String? = null,

    var apiKey: String? = null,

    var urlFronts: MutableList<String> = mutableListOf(),

    var targetEnv: String? = null,

    var targetPlatform: String? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(urlApiV3)
        out.writeString(apiKey)
        // urlFronts is non-nullable, so a list size is always written here, and
        // createStringArrayList in CREATOR reads it back non-null, which its !! relies on.
        out.writeStringList(urlFronts)
        out.writeString(targetEnv)
        out.writeString(targetPlatform)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Environment> {
            override fun createFromParcel(parcel: Parcel) =
                Environment(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList()!!,
                    parcel.readString(),
                    parcel.readString()
                )

            override fun newArray(size: Int) = arrayOfNulls<Environment>(size)
        }
    }
}
