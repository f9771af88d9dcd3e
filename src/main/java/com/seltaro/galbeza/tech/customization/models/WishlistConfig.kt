/*
 * Holds three wishlist flags, all false by default, which Moshi maps to and from JSON and which
 * Android can pass between components as a Parcel.
 */
package com.seltaro.galbeza.tech.customization.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WishlistConfig(
    val globalEnabled: Boolean = false,
    val defaultWishlistEnabled: Boolean = false,
    val notificationEnabled: Boolean = false
) : Parcelable {
    override fun describeContents(): Int = 0
    /**
     * Writes each flag as int 1 or 0 in a fixed order, and createFromParcel must read them back in
     * that same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (globalEnabled) 1 else 0)
        out.writeInt(if (defaultWishlistEnabled) 1 else 0)
        out.writeInt(if (notificationEnabled) 1 else 0)
    }
    companion object CREATOR : Parcelable.Creator<WishlistConfig> {
        /**
         * Reads the three ints in the order writeToParcel wrote them, and any nonzero value
         * becomes true.
         */
        override fun createFromParcel(parcel: Parcel) = WishlistConfig(
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0
        )
        override fun newArray(size: Int) = arrayOfNulls<WishlistConfig>(size)
    }
}
