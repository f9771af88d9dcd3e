/*
 * Holds a parquet calculation's area and two counts, any of which may be null, and moves them
 * through an Android Parcel. writeToParcel writes an int flag for each field, 0 for absent and 1
 * for present, followed by the value only when it is present. CREATOR reads the same sequence back
 * in the same order, so both sides must change together.
 */
package com.seltaro.galbeza.calculator.model.result

import android.os.Parcel
import android.os.Parcelable

import com.seltaro.galbeza.calculator.model.CalculatorResult

data class CalculatorParquetResult(
    var area: Double? = null,
    var buncheCount: Int? = null,
    var bladeCount: Int? = null
) : CalculatorResult() {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // For area null and buncheCount 12, the parcel receives 0, then 1 and 12. A value written
        // without its flag would shift every later read.
        if (area == null) out.writeInt(0) else run { out.writeInt(1); out.writeDouble(area!!) }
        if (buncheCount == null) out.writeInt(0) else run { out.writeInt(1); out.writeInt(buncheCount!!) }
        if (bladeCount == null) out.writeInt(0) else run { out.writeInt(1); out.writeInt(bladeCount!!) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CalculatorParquetResult?> = object : Parcelable.Creator<CalculatorParquetResult?> {
            override fun createFromParcel(parcel: Parcel): CalculatorParquetResult {
                return CalculatorParquetResult(
                    area = if (parcel.readInt() == 0) null else parcel.readDouble(),
                    buncheCount = if (parcel.readInt() == 0) null else parcel.readInt(),
                    bladeCount = if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<CalculatorParquetResult?> {
                return arrayOfNulls(size)
            }
        }
    }

}
