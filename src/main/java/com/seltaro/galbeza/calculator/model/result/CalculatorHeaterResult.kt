/*
 * Wraps a single optional power value as a Parcelable calculator result, written as a 0 flag for
 * null or as a 1 flag followed by the int.
 */
package com.seltaro.galbeza.calculator.model.result

import android.os.Parcel
import android.os.Parcelable
import com.seltaro.galbeza.calculator.model.CalculatorResult

data class CalculatorHeaterResult(
	var powerResult: Int? = null
) : CalculatorResult() {
	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<CalculatorHeaterResult> {
			override fun createFromParcel(source: Parcel) = CalculatorHeaterResult(if (source.readInt() == 0) null else source.readInt())
			override fun newArray(size: Int) = arrayOfNulls<CalculatorHeaterResult>(size)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
		if (powerResult == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeInt(powerResult!!)
		}
	}
}
