package com.seltaro.galbeza.calculator.fragments.calculator.tile;

import androidx.fragment.app.Fragment;

public final class CalculatorFloorTileFragmentProvider implements dagger.internal.Factory<CalculatorFloorTileFragment> {
    /**
     * Delegates to CalculatorFloorTileFactory.INSTANCE.castToFragment; the result goes through d
     * before return.
     */
    public static CalculatorFloorTileFragment
    provideFragment(Fragment fragment) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(CalculatorFloorTileFactory.INSTANCE.castToFragment(fragment));
    }
}
