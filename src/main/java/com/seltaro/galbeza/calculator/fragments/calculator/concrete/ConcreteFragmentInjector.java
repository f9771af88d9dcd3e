/*
 * Lets a component inject the members of a CalculatorConcreteFragment.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.concrete;

public interface ConcreteFragmentInjector {
  void injectConcreteFragment(CalculatorConcreteFragment fragment);
}
