/*
 * Carries a pump result's optional flow and pressure across an Android Parcel as a flag-then-value
 * pair for each field.
 */
package com.seltaro.galbeza.calculator.model.result

import android.os.Parcel
import android.os.Parcelable

import com.seltaro.galbeza.calculator.model.CalculatorResult

data class CalculatorPumpResult(
    var flow: Double? = null,
    var pressure: Double? = null
) : CalculatorResult() {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Flag 0 means null and no double follows. For flow 2.5 and pressure null, the parcel
        // holds 1, 2.5, 0.
        if (flow == null) out.writeInt(0) else run { out.writeInt(1); out.writeDouble(flow!!) }
        if (pressure == null) out.writeInt(0) else run { out.writeInt(1); out.writeDouble(pressure!!) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CalculatorPumpResult?> = object : Parcelable.Creator<CalculatorPumpResult?> {
            override fun createFromParcel(parcel: Parcel): CalculatorPumpResult {
                return CalculatorPumpResult(
                    flow =  if (parcel.readInt() == 0) null else parcel.readDouble(),
                    pressure = if (parcel.readInt() == 0) null else parcel.readDouble()
                )
            }

            override fun newArray(size: Int): Array<CalculatorPumpResult?> {
                return arrayOfNulls(size)
            }
        }
    }
}
