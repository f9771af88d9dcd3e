/*
 * Holds an optional area and paint volume as a Parcelable calculator result and turns the volume
 * into a rounded-up count through calcul. Parceling puts a 0 or 1 flag before each double, with
 * the area first.
 */
package com.seltaro.galbeza.calculator.model.result

import android.os.Parcel
import android.os.Parcelable
import com.seltaro.galbeza.calculator.model.CalculatorResult

data class CalculatorPaintResult(
	var areaToPaint: Double? = null,
	var numberOfLitersOfPaint: Double? = null
) : CalculatorResult() {

	/**
	 * Divides the liters by divider and rounds up, so 8.0 / 2.5 = 3.2 gives 4.0. When the liters
	 * are null, the base calcul result is rounded instead.
	 */
	override fun calcul(divider: Double): Double {
		val calculLiter = numberOfLitersOfPaint?.div(divider) ?: super.calcul(divider)

		return Math.ceil(calculLiter)
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<CalculatorPaintResult> {
			override fun createFromParcel(source: Parcel) = CalculatorPaintResult(if (source.readInt() == 0) null else source.readDouble(),if (source.readInt() == 0) null else source.readDouble())
			override fun newArray(size: Int) = arrayOfNulls<CalculatorPaintResult>(size)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
		if (areaToPaint == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeDouble(areaToPaint!!)
		}
		if (numberOfLitersOfPaint == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeDouble(numberOfLitersOfPaint!!)
		}
	}
}
