/*
 * Lets a component inject CalculatorWaterPumpFragment; injectOnce calls it at most once.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.pump;

public interface WaterPumpFragmentInjector {
    abstract void injectFragment(CalculatorWaterPumpFragment fragment);
}
