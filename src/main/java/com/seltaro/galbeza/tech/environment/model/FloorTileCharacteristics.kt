/*
 * Describes a floor tile's length, width and package capacity, each optional, for JSON through a
 * Moshi-generated adapter and for passing through a Parcel. In the parcel each field is a presence
 * flag int (1 when set, 0 when absent) followed by its value only when set. createFromParcel must
 * read the fields in the same order writeToParcel writes them.
 */
package com.seltaro.galbeza.tech.environment.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FloorTileCharacteristics(
    val tileLength: Double? = null,
    val tileWidth: Double? = null,
    val packageCapacity: Int? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Example: tileLength 0.6 writes 1 then 0.6, while null writes only 0, and the reader then
        // skips readDouble for it.
        if (tileLength != null) {
            out.writeInt(1)
            out.writeDouble(tileLength)
        } else {
            out.writeInt(0)
        }

        if (tileWidth != null) {
            out.writeInt(1)
            out.writeDouble(tileWidth)
        } else {
            out.writeInt(0)
        }

        if (packageCapacity != null) {
            out.writeInt(1)
            // packageCapacity is an Int, so the reader pairs its flag with readInt, not
            // readDouble.
            out.writeInt(packageCapacity)
        } else {
            out.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FloorTileCharacteristics> = object : Parcelable.Creator<FloorTileCharacteristics> {
            override fun createFromParcel(parcel: Parcel) =
                FloorTileCharacteristics(
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )

            override fun newArray(size: Int) = arrayOfNulls<FloorTileCharacteristics>(size)
        }
    }
}
