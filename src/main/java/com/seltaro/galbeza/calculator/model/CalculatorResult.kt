package com.seltaro.galbeza.calculator.model

import android.os.Parcelable

/**
 * Result of a calculator. Each result type writes its own values to a Parcel.
 */
abstract class CalculatorResult : Parcelable {

    /**
     * Quantity of the result split by the divider (e.g. a package size). A result with no
     * quantity of its own gives 0.0.
     */
    open fun calcul(divider: Double): Double = 0.0
}
