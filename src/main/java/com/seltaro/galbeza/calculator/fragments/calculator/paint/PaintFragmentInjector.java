/*
 * Lets a component inject the members of a CalculatorPaintFragment.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.paint;

public interface PaintFragmentInjector {
  void injectPaintFragment(CalculatorPaintFragment fragment);
}
