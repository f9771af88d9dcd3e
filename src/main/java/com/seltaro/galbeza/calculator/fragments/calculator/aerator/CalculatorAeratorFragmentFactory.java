/*
 * Dagger factory for CalculatorAeratorFragment. get pulls the current Fragment from the provider
 * and hands it to the static create, which converts it through
 * CalculatorAeratorFactory.INSTANCE.toCalculatorAeratorFragment and refuses a null result.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.aerator;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CalculatorAeratorFragmentFactory implements Factory<CalculatorAeratorFragment> {
    private final javax.inject.Provider<Fragment> fragmentProvider;

    public CalculatorAeratorFragmentFactory(javax.inject.Provider<Fragment> fragmentProvider) {
      this.fragmentProvider = fragmentProvider;
    }

    @Override
    public CalculatorAeratorFragment get() {
      return create(fragmentProvider.get());
    }

    public static CalculatorAeratorFragmentFactory create(javax.inject.Provider<Fragment> fragmentProvider) {
      return new CalculatorAeratorFragmentFactory(fragmentProvider);
    }


    public static CalculatorAeratorFragment create(Fragment fragment) {
        // checkNotNullFromProvides throws a NullPointerException when the conversion yields null.
        return Preconditions.checkNotNullFromProvides(CalculatorAeratorFactory.INSTANCE.toCalculatorAeratorFragment(fragment));
    }
}
