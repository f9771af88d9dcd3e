/*
 * Dagger factory that yields a CalculatorFloorTileFragment by taking a Fragment from its provider
 * and passing it through CalculatorFloorTileFactory.INSTANCE.castToFragment.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.tile;

import androidx.fragment.app.Fragment;

public final class CalculatorFloorTileFragmentProvider implements dagger.internal.Factory<CalculatorFloorTileFragment> {
    private final javax.inject.Provider<Fragment> fragmentProvider;

    public CalculatorFloorTileFragmentProvider(javax.inject.Provider<Fragment> fragmentProvider) {
      this.fragmentProvider = fragmentProvider;
    }

    @Override
    public CalculatorFloorTileFragment get() {
      // Asks the provider for a Fragment on every call, so each get() works on whatever that
      // provider returns at that moment.
      return provideFragment(fragmentProvider.get());
    }

    public static CalculatorFloorTileFragmentProvider create(javax.inject.Provider<Fragment> fragmentProvider) {
      return new CalculatorFloorTileFragmentProvider(fragmentProvider);
    }

    public static CalculatorFloorTileFragment
    provideFragment(Fragment fragment) {
        // checkNotNullFromProvides throws if castToFragment returns null, so null never reaches
        // the injection site.
        return dagger.internal.Preconditions.checkNotNullFromProvides(CalculatorFloorTileFactory.INSTANCE.castToFragment(fragment));
    }
}
