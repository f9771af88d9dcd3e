/*
 * Holds eight optional integer counts as one calculator result that Android can pass between
 * components as a Parcelable. writeToParcel stores each count as a presence flag, 0 for null or 1
 * followed by the value, and CREATOR rebuilds the object by reading the flag and value pairs back
 * in the same field order. Both sides must keep that order in step, since the parcel carries no
 * field names.
 */
package com.seltaro.galbeza.calculator.model.result

import android.os.Parcel
import android.os.Parcelable
import com.seltaro.galbeza.calculator.model.CalculatorResult

data class CalculatorGridResult (var rollCount : Int? = null,
                                 var picketCount : Int? = null,
                                 var strutCount : Int? = null,
                                 var tensionBarCount : Int? = null,
                                 var stretcherCount : Int? = null,
                                 var voltageRollCount : Int? = null,
                                 var stapleCount : Int? = null,
                                 var voltageSonCount : Int? = null) : CalculatorResult() {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CalculatorGridResult> {
            // Kotlin evaluates the arguments left to right, so each pair of reads fills the
            // matching constructor parameter in write order; a flag of 0 yields null, and any
            // other flag reads the next int as the value.
            override fun createFromParcel(source: Parcel) = CalculatorGridResult(if (source.readInt() == 0) null else source.readInt(),if (source.readInt() == 0) null else source.readInt(),if (source.readInt() == 0) null else source.readInt(),if (source.readInt() == 0) null else source.readInt(),if (source.readInt() == 0) null else source.readInt(),if (source.readInt() == 0) null else source.readInt(),if (source.readInt() == 0) null else source.readInt(),if (source.readInt() == 0) null else source.readInt())
            override fun newArray(size: Int) = arrayOfNulls<CalculatorGridResult>(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes one pair per field, so rollCount 3 with picketCount null starts the parcel as 1, 3,
     * 0; a new field must be added both here and in createFromParcel at the same position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (rollCount == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(rollCount!!)
        }
        if (picketCount == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(picketCount!!)
        }
        if (strutCount == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(strutCount!!)
        }
        if (tensionBarCount == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(tensionBarCount!!)
        }
        if (stretcherCount == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(stretcherCount!!)
        }
        if (voltageRollCount == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(voltageRollCount!!)
        }
        if (stapleCount == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(stapleCount!!)
        }
        if (voltageSonCount == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(voltageSonCount!!)
        }
    }
}
