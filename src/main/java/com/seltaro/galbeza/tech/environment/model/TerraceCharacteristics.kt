/*
 * Describes an optional terrace blade material and three optional sizes. They are loaded through a
 * generated Moshi adapter and passed between Android components as a Parcelable. The parcel stores
 * values by position only, so writeToParcel and createFromParcel must list the four fields in the
 * same order.
 */
package com.seltaro.galbeza.tech.environment.model

import android.os.Parcel
import android.os.Parcelable
import com.garleno.calculators.features.MaterialType
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TerraceCharacteristics (
    val bladeMaterial: MaterialType? = null,
    val bladeLength: Double? = null, // length
    val bladeWidth: Double? = null, // width
    val joistLength: Double? = null, // joist
): Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The enum is stored by its constant name, not its ordinal, and valueOf turns that name
        // back into a constant on read.
        if (bladeMaterial == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeString(bladeMaterial.name)
        }
        if (bladeLength == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeDouble(bladeLength)
        }
        if (bladeWidth == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeDouble(bladeWidth)
        }
        if (joistLength == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeDouble(joistLength)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TerraceCharacteristics> {
        // Each value is preceded by a presence flag (0 = null)
        override fun createFromParcel(parcel: Parcel): TerraceCharacteristics = TerraceCharacteristics(
            if (parcel.readInt() == 0) null else MaterialType.valueOf(parcel.readString()!!),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble())
        override fun newArray(size: Int): Array<TerraceCharacteristics?> = arrayOfNulls(size)
    }
}
