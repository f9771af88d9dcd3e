/*
 * Casts a Fragment to CalculatorPaintFragment, throwing ClassCastException otherwise, and builds
 * its presenter.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.paint

import androidx.fragment.app.Fragment

internal object CalculatorPaintFactory {
  
  fun toCalculatorPaintFragment(fragment: Fragment): CalculatorPaintFragment =
    fragment as CalculatorPaintFragment

  fun createPresenter(v: PaintingStateSource) = CalculatorPaintPresenter(v)
}
