/*
 * Holds three optional measurements for a parquet bundle and its blades. They are read from JSON
 * through a generated Moshi adapter and passed between Android components as a Parcelable. The
 * parcel carries no field names, so writeToParcel and createFromParcel must keep the same field
 * order.
 */
package com.seltaro.galbeza.tech.environment.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParquetCharacteristics (
    val capacityOfTheBundle: Double? = null,
    val bladeLength: Double? = null, // length
    val bladeWidth: Double? = null, // width
): Parcelable {

    /**
     * A present value writes the int 1 and then the double; a null writes only 0. For example, a
     * bundle of 2.5 with no length or width becomes 1, 2.5, 0, 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (capacityOfTheBundle == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeDouble(capacityOfTheBundle)
        }
        if (bladeLength == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeDouble(bladeLength)
        }
        if (bladeWidth == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeDouble(bladeWidth)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ParquetCharacteristics> {
        // Each value is preceded by a presence flag (0 = null)
        override fun createFromParcel(parcel: Parcel): ParquetCharacteristics = ParquetCharacteristics(
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble())
        override fun newArray(size: Int): Array<ParquetCharacteristics?> = arrayOfNulls(size)
    }
}
