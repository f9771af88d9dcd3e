package com.seltaro.galbeza.calculator.fragments.calculator.aerator;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CalculatorAeratorFragmentFactory implements Factory<CalculatorAeratorFragment> {

    /**
     * Returns the fragment as cast by the factory object. A null result throws instead of being
     * provided.
     */
    public static CalculatorAeratorFragment create(Fragment fragment) {
        return Preconditions.checkNotNullFromProvides(CalculatorAeratorFactory.INSTANCE.toCalculatorAeratorFragment(fragment));
    }
}
