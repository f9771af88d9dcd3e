/*
 * Packs a terrace calculation's area, five material quantities and an optional material type into
 * an Android Parcel, and rebuilds them through CREATOR. Each field is written as an int presence
 * flag, 0 for null and 1 for present, followed by its value only when it is present.
 * createFromParcel reads the flags and values in the exact order writeToParcel wrote them. Adding,
 * removing or reordering a field therefore has to be done on both sides at once.
 */
package com.seltaro.galbeza.calculator.model.result

import android.os.Parcel
import android.os.Parcelable

import com.seltaro.galbeza.calculator.model.CalculatorResult
import com.seltaro.galbeza.calculator.model.enumeration.MaterialType

data class CalculatorTerraceResult(
    var terraceArea: Double? = null,
    var bladesQuantity: Int? = null,
    var joinstsQuantity: Int? = null,
    var clipsQuantity: Int? = null,
    var screwsQuantity: Int? = null,
    var geotextileRollsQuantity: Int ? = null,
    var materialType: MaterialType? = null,
) : CalculatorResult() {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (terraceArea == null) out.writeInt(0) else run { out.writeInt(1); out.writeDouble(terraceArea!!) }
        if (bladesQuantity == null) out.writeInt(0) else run { out.writeInt(1); out.writeInt(bladesQuantity!!) }
        if (joinstsQuantity == null) out.writeInt(0) else run { out.writeInt(1); out.writeInt(joinstsQuantity!!) }
        if (clipsQuantity == null) out.writeInt(0) else run { out.writeInt(1); out.writeInt(clipsQuantity!!) }
        if (screwsQuantity == null) out.writeInt(0) else run { out.writeInt(1); out.writeInt(screwsQuantity!!) }
        if (geotextileRollsQuantity == null) out.writeInt(0) else run { out.writeInt(1); out.writeInt(geotextileRollsQuantity!!) }
        // The enum travels as its constant name rather than its ordinal, so reading it back
        // depends on the constant names staying the same.
        if (materialType == null) out.writeInt(0) else run { out.writeInt(1); out.writeString(materialType!!.name) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CalculatorTerraceResult?> = object : Parcelable.Creator<CalculatorTerraceResult?> {
            override fun createFromParcel(parcel: Parcel): CalculatorTerraceResult {
                return CalculatorTerraceResult(
                    terraceArea = if (parcel.readInt() == 0) null else parcel.readDouble(),
                    bladesQuantity = if (parcel.readInt() == 0) null else parcel.readInt(),
                    joinstsQuantity = if (parcel.readInt() == 0) null else parcel.readInt(),
                    clipsQuantity = if (parcel.readInt() == 0) null else parcel.readInt(),
                    screwsQuantity = if (parcel.readInt() == 0) null else parcel.readInt(),
                    geotextileRollsQuantity = if (parcel.readInt() == 0) null else parcel.readInt(),
                    materialType = if (parcel.readInt() == 0) null else MaterialType.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<CalculatorTerraceResult?> {
                return arrayOfNulls(size)
            }
        }
    }

}
