package com.seltaro.galbeza.calculator.fragments.calculator.terrace;

import androidx.fragment.app.Fragment;

public final class CalculatorTerraceFragmentProvider implements dagger.internal.Factory<CalculatorTerraceFragment> {
    /**
     * Delegates to CalculatorTerraceFactory.INSTANCE; its result goes through d before return.
     */
    public static CalculatorTerraceFragment
    provideFragment(Fragment fragment) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(CalculatorTerraceFactory.INSTANCE.asCalculatorTerraceFragment(fragment));
    }
}
