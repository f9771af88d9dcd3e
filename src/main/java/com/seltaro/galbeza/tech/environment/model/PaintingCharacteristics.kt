/*
 * Describes paint by its yield and can capacity, both optional, for Moshi JSON and Parcel
 * transfer. Each value is parcelled as a presence flag (1 or 0) and, only when present, the double
 * itself. createFromParcel reads flag then value in the same order.
 */
package com.seltaro.galbeza.tech.environment.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaintingCharacteristics(
    val paintYield: Double? = null,
    val canCapacity: Double? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (paintYield != null) {
            out.writeInt(1)
            out.writeDouble(paintYield)
        } else {
            out.writeInt(0)
        }

        // Example: paintYield null and canCapacity 2.5 write 0, 1, 2.5; reading gets null from the
        // first flag, then 2.5 after the second.
        if (canCapacity != null) {
            out.writeInt(1)
            out.writeDouble(canCapacity)
        } else {
            out.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaintingCharacteristics> = object : Parcelable.Creator<PaintingCharacteristics> {
            override fun createFromParcel(parcel: Parcel) =
                PaintingCharacteristics(
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble()
                )

            override fun newArray(size: Int) = arrayOfNulls<PaintingCharacteristics>(size)
        }
    }
}
