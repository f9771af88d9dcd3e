/*
 * Lets a component inject CalculatorFloorTileFragment; injectOnce calls it at most once.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.tile;

public interface FloorTileFragmentInjector {
    abstract void injectFragment(CalculatorFloorTileFragment fragment);
}
