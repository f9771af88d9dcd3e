/*
 * Dagger factory that yields a CalculatorTerraceFragment by taking a Fragment from its provider
 * and passing it through CalculatorTerraceFactory.INSTANCE.asCalculatorTerraceFragment.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.terrace;

import androidx.fragment.app.Fragment;

public final class CalculatorTerraceFragmentProvider implements dagger.internal.Factory<CalculatorTerraceFragment> {
    private final javax.inject.Provider<Fragment> fragmentProvider;

    public CalculatorTerraceFragmentProvider(javax.inject.Provider<Fragment> fragmentProvider) {
      this.fragmentProvider = fragmentProvider;
    }

    @Override
    public CalculatorTerraceFragment get() {
      // Asks the provider for a Fragment on every call, so each get() works on whatever that
      // provider returns at that moment.
      return provideFragment(fragmentProvider.get());
    }

    public static CalculatorTerraceFragmentProvider create(javax.inject.Provider<Fragment> fragmentProvider) {
      return new CalculatorTerraceFragmentProvider(fragmentProvider);
    }

    public static CalculatorTerraceFragment
    provideFragment(Fragment fragment) {
        // checkNotNullFromProvides throws if asCalculatorTerraceFragment returns null, so null
        // never reaches the injection site.
        return dagger.internal.Preconditions.checkNotNullFromProvides(CalculatorTerraceFactory.INSTANCE.asCalculatorTerraceFragment(fragment));
    }
}
