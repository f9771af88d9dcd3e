/*
 * Dagger factory that yields a CalculatorParquetFragment by taking a Fragment from its provider
 * and passing it through CalculatorParquetFactory.INSTANCE.asView.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.parquet;

import androidx.fragment.app.Fragment;

public final class CalculatorParquetFragmentProvider implements dagger.internal.Factory<CalculatorParquetFragment> {
    private final javax.inject.Provider<Fragment> fragmentProvider;

    public CalculatorParquetFragmentProvider(javax.inject.Provider<Fragment> fragmentProvider) {
      this.fragmentProvider = fragmentProvider;
    }

    @Override
    public CalculatorParquetFragment get() {
      // Asks the provider for a Fragment on every call, so each get() works on whatever that
      // provider returns at that moment.
      return provideFragment(fragmentProvider.get());
    }

    public static CalculatorParquetFragmentProvider create(javax.inject.Provider<Fragment> fragmentProvider) {
      return new CalculatorParquetFragmentProvider(fragmentProvider);
    }

    public static CalculatorParquetFragment
    provideFragment(Fragment fragment) {
        // checkNotNullFromProvides throws if asView returns null, so null never reaches the
        // injection site.
        return dagger.internal.Preconditions.checkNotNullFromProvides(CalculatorParquetFactory.INSTANCE.asView(fragment));
    }
}
