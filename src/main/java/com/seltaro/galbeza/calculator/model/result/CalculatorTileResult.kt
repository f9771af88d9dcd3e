/*
 * Stores a tile calculation's area and tile count, either of which may be null, and round-trips
 * them through an Android Parcel.
 */
package com.seltaro.galbeza.calculator.model.result

import android.os.Parcel
import android.os.Parcelable

import com.seltaro.galbeza.calculator.model.CalculatorResult

data class CalculatorTileResult(
    var area: Double? = null,
    var numberOfTile: Int? = null
) : CalculatorResult() {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (area == null) out.writeInt(0) else run { out.writeInt(1); out.writeDouble(area!!) }
        // Every field costs one flag int, so with area 4.0 and numberOfTile null the parcel holds
        // 1, 4.0, 0.
        if (numberOfTile == null) out.writeInt(0) else run { out.writeInt(1); out.writeInt(numberOfTile!!) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CalculatorTileResult?> = object : Parcelable.Creator<CalculatorTileResult?> {
            override fun createFromParcel(parcel: Parcel): CalculatorTileResult {
                return CalculatorTileResult(
                    area = if (parcel.readInt() == 0) null else parcel.readDouble(),
                    numberOfTile = if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<CalculatorTileResult?> {
                return arrayOfNulls(size)
            }
        }
    }

}
