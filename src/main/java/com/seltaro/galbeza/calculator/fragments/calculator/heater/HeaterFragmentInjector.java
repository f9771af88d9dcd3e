/*
 * Lets a component inject the members of a CalculatorHeaterFragment.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.heater;

public interface HeaterFragmentInjector {
  void injectHeaterFragment(CalculatorHeaterFragment fragment);
}
