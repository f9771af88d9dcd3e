/*
 * Interface through which a component injects the wire mesh calculator fragment.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.wiremesh;

public interface CalculatorWireMeshFragmentInjector {
  void inject(CalculatorWireMeshFragment unsafeCasted);
}
