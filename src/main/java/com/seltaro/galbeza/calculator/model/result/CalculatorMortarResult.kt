/*
 * Carries optional cement, sand and water amounts as a Parcelable calculator result. Each amount
 * is parceled as an int flag, 0 for null or 1 followed by the double. CREATOR reads the three
 * pairs back in the same cement, sand, water order.
 */
package com.seltaro.galbeza.calculator.model.result

import android.os.Parcel
import android.os.Parcelable
import com.seltaro.galbeza.calculator.model.CalculatorResult

data class CalculatorMortarResult (var cement: Double? = null,
								   var sand: Double? = null,
								   var water: Double? = null) : CalculatorResult() {
	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<CalculatorMortarResult> {
			override fun createFromParcel(source: Parcel) = CalculatorMortarResult(if (source.readInt() == 0) null else source.readDouble(),if (source.readInt() == 0) null else source.readDouble(),if (source.readInt() == 0) null else source.readDouble())
			override fun newArray(size: Int) = arrayOfNulls<CalculatorMortarResult>(size)
		}
	}

	/**
	 * Returns 0 because the parcel holds only ints and doubles, with no file descriptors.
	 */
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
		if (cement == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeDouble(cement!!)
		}
		if (sand == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeDouble(sand!!)
		}
		if (water == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeDouble(water!!)
		}
	}
}
