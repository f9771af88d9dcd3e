/*
 * Holds the three nullable figures of an aerator calculation and flattens them into a Parcel and
 * back. writeToParcel writes an int flag for each field (0 for null, 1 otherwise), followed by the
 * double only when the field is present. Creator reads the flags in the same order and passes the
 * values positionally to the constructor, so both sides must keep the order nrh, roomVolume,
 * flowNecessary.
 */
package com.seltaro.galbeza.calculator.model.result

import android.os.Parcel
import android.os.Parcelable
import com.seltaro.galbeza.calculator.model.CalculatorResult

data class CalculatorAeratorResult(
    var nrh: Double? = null,
    var roomVolume: Double? = null,
    var flowNecessary: Double? = null
) : CalculatorResult() {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // For example, nrh 8.0 with roomVolume null writes 1, 8.0, 0 before the last field.
        if (nrh == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeDouble(nrh!!)
        }
        if (roomVolume == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeDouble(roomVolume!!)
        }
        if (flowNecessary == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeDouble(flowNecessary!!)
        }
    }

    class Creator : Parcelable.Creator<CalculatorAeratorResult> {
        override fun createFromParcel(parcel: Parcel): CalculatorAeratorResult {
            return CalculatorAeratorResult(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<CalculatorAeratorResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CalculatorAeratorResult> = Creator()
    }
}
