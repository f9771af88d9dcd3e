/*
 * Casts a Fragment to the wire mesh fragment, throwing ClassCastException for any other type, and
 * builds a presenter bound to a view.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.wiremesh

import androidx.fragment.app.Fragment

object CalculatorWireMeshHelper {

    fun asWireMeshFragment(fragment: Fragment): CalculatorWireMeshFragment = fragment as CalculatorWireMeshFragment

    fun createPresenter(v: CalculatorWireMeshView): CalculatorWireMeshPresenter {
        return CalculatorWireMeshPresenter(v)
    }
}
