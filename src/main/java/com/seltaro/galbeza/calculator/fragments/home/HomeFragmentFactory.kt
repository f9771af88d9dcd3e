/*
 * Creates a HomeCalculatorsPresenter from a view and a String-keyed map of CalculatorService, and
 * casts a Fragment to HomeCalculatorsFragment, throwing ClassCastException for any other fragment
 * type.
 */
package com.seltaro.galbeza.calculator.fragments.home

import androidx.fragment.app.Fragment
import app.calculator.CalculatorService

object HomeFragmentFactory {
  fun createPresenter(
    v: HomeCalculatorsView,
    calculatorManagerMap: Map<String, CalculatorService>
  ): HomeCalculatorsPresenter = HomeCalculatorsPresenter(v, calculatorManagerMap)

  fun asHomeCalculatorsFragment(fragment: Fragment): HomeCalculatorsFragment =
    fragment as HomeCalculatorsFragment
}
