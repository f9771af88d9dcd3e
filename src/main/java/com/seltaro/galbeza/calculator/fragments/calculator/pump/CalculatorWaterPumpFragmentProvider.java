/*
 * Dagger factory that yields a CalculatorWaterPumpFragment by taking a Fragment from its provider
 * and passing it through CalculatorWaterPumpModule.INSTANCE.toFragment.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.pump;

import androidx.fragment.app.Fragment;

public final class CalculatorWaterPumpFragmentProvider implements dagger.internal.Factory<CalculatorWaterPumpFragment> {
    private final javax.inject.Provider<Fragment> fragmentProvider;

    public CalculatorWaterPumpFragmentProvider(javax.inject.Provider<Fragment> fragmentProvider) {
      this.fragmentProvider = fragmentProvider;
    }

    @Override
    public CalculatorWaterPumpFragment get() {
      // Asks the provider for a Fragment on every call, so each get() works on whatever that
      // provider returns at that moment.
      return provideFragment(fragmentProvider.get());
    }

    public static CalculatorWaterPumpFragmentProvider create(javax.inject.Provider<Fragment> fragmentProvider) {
      return new CalculatorWaterPumpFragmentProvider(fragmentProvider);
    }

    public static CalculatorWaterPumpFragment
    provideFragment(Fragment fragment) {
        // checkNotNullFromProvides throws if toFragment returns null, so null never reaches the
        // injection site.
        return dagger.internal.Preconditions.checkNotNullFromProvides(CalculatorWaterPumpModule.INSTANCE.toFragment(fragment));
    }
}
