/*
 * Carries optional roll length, roll width and connection height for wallpaper. The values are
 * read from JSON through a generated Moshi adapter and parceled for passing between Android
 * components. The parcel layout is positional, so the write and read sides must keep the same
 * field order.
 */
package com.seltaro.galbeza.tech.environment.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WallpaperCharacteristics (
    val rollLength: Double? = null, // length
    val rollWidth: Double? = null, // width
    val connectionHeight: Double? = null,
): Parcelable {

    /**
     * A null field takes one int, and a set field takes an int flag and then a double. Rolls of
     * 10.05 by 0.53 with no connection height write 1, 10.05, 1, 0.53, 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (rollLength == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeDouble(rollLength)
        }
        if (rollWidth == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeDouble(rollWidth)
        }
        if (connectionHeight == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeDouble(connectionHeight)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<WallpaperCharacteristics> {
        // Each value is preceded by a presence flag (0 = null)
        override fun createFromParcel(parcel: Parcel): WallpaperCharacteristics = WallpaperCharacteristics(
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble())
        override fun newArray(size: Int): Array<WallpaperCharacteristics?> = arrayOfNulls(size)
    }
}
