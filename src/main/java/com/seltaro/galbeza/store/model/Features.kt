/*
 * Two optional feature flags of a store that can travel in a Parcel or Bundle.
 */
package com.seltaro.galbeza.store.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Features a store offers in the app.
 */
data class Features(
    val storeMap: Boolean? = null,
    val productPosition: Boolean? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeValue keeps null apart from false, so a flag that was never set is still null after
        // the round trip. createFromParcel reads storeMap first, matching this order.
        dest.writeValue(storeMap)
        dest.writeValue(productPosition)
    }

    class Creator : Parcelable.Creator<Features> {
        override fun createFromParcel(parcel: Parcel): Features {
            return Features(
                parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
                parcel.readValue(Boolean::class.java.classLoader) as Boolean?
            )
        }

        override fun newArray(size: Int): Array<Features?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Features> = Creator()
    }
}
