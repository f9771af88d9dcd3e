/*
 * Injection hook that Hilt_CalculatorAeratorFragment casts its component to and calls.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.aerator;

public interface CalculatorAeratorFragmentInjector {
    void inject(CalculatorAeratorFragment fragment);
}
