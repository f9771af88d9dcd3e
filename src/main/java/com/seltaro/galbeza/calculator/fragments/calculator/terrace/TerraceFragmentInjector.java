/*
 * Lets a component inject CalculatorTerraceFragment; injectOnce calls it at most once.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.terrace;

public interface TerraceFragmentInjector {
    abstract void injectFragment(CalculatorTerraceFragment fragment);
}
