/*
 * Holds the four nullable quantities of a concrete calculation and flattens them into a Parcel and
 * back. Each field is written as an int presence flag followed by its double only when it is
 * non-null. Creator reads the four flag/value pairs in the same order, cement, water, sand,
 * gravel, and passes them positionally to the constructor, so reordering either side would mix up
 * the quantities.
 */
package com.seltaro.galbeza.calculator.model.result

import android.os.Parcel
import android.os.Parcelable
import com.seltaro.galbeza.calculator.model.CalculatorResult

data class CalculatorConcreteResult(
    var cement: Double? = null,
    var water: Double? = null,
    var sand: Double? = null,
    var gravel: Double? = null
) : CalculatorResult() {
    /**
     * Returning 0 marks that no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null cement writes only 0, so the next int read is water's flag, not a double.
        if (cement == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeDouble(cement!!)
        }
        if (water == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeDouble(water!!)
        }
        if (sand == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeDouble(sand!!)
        }
        if (gravel == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeDouble(gravel!!)
        }
    }

    class Creator : Parcelable.Creator<CalculatorConcreteResult> {
        override fun createFromParcel(parcel: Parcel): CalculatorConcreteResult {
            // Each readInt consumes a flag before any readDouble, and a 0 flag skips the double,
            // keeping the reads aligned with what writeToParcel emitted.
            return CalculatorConcreteResult(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<CalculatorConcreteResult?> {
            // Returns an empty array of the requested size for the Parcel framework to fill.
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CalculatorConcreteResult> = Creator()
    }
}
