/*
 * Casts a generic Fragment to the aerator fragment and builds a presenter bound to the given view.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.aerator

import androidx.fragment.app.Fragment

object CalculatorAeratorFactory {
    fun toCalculatorAeratorFragment(fragment: Fragment): CalculatorAeratorFragment = fragment as CalculatorAeratorFragment
    fun createPresenter(v: CalculatorAeratorView): CalculatorAeratorPresenter = CalculatorAeratorPresenter(v)
}
