package com.seltaro.galbeza.tech.navigation.productonmap.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Represents a set of feature flags.
 *
 * It supports Parcelable for serialization and transmission between components.
 *
 * Properties:
 * - `blink`: The blink flag.
 * - `productPosition`: The product position flag.
 */
class Features(
    val blink: Boolean = false,
    val productPosition: Boolean = false
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Booleans travel as ints, 1 or 0, and are read back as "not zero". The order is blink then
     * productPosition, matching createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (blink) 1 else 0)
        dest.writeInt(if (productPosition) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<Features> {
        override fun createFromParcel(parcel: Parcel): Features {
            return Features(
                blink = parcel.readInt() != 0,
                productPosition = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Features?> {
            return arrayOfNulls(size)
        }
    }
}
