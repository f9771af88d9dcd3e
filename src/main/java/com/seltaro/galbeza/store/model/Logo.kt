/*
 * Wraps a store logo's link and parcels it as one nullable string, so a null href comes back as
 * null.
 */
package com.seltaro.galbeza.store.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Logo of a store: the link to the picture.
 */
data class Logo(
    val href: String? = null
) : Parcelable {

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(href)
    }

    class Creator : Parcelable.Creator<Logo> {
        override fun createFromParcel(parcel: Parcel): Logo {
            return Logo(
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Logo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Logo> = Creator()
    }
}
