/*
 * Builds the heater presenter for a view, and casts a Fragment to the heater fragment, throwing on
 * any other type.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.heater

import androidx.fragment.app.Fragment

object CalculatorHeaterFactory {

    fun createPresenter(v: CalculatorHeaterView): CalculatorHeaterPresenter = CalculatorHeaterPresenter(v)

    fun toView(fragment: Fragment): CalculatorHeaterFragment = (fragment as CalculatorHeaterFragment)
}
