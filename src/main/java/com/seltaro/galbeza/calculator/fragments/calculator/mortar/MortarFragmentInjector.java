/*
 * Lets a component inject the members of a CalculatorMortarFragment.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.mortar;

public interface MortarFragmentInjector {
  void injectMortarFragment(CalculatorMortarFragment fragment);
}
