/*
 * Builds a presenter bound to a view contract and casts a Fragment to the concrete fragment; a
 * wrong fragment type throws ClassCastException.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.concrete

import androidx.fragment.app.Fragment

object CalculatorConcreteFactory {
  fun createPresenter(v: CalculatorConcreteContract) = CalculatorConcretePresenter(v)
  fun asCalculatorConcreteFragment(fragment: Fragment) = fragment as CalculatorConcreteFragment
}
