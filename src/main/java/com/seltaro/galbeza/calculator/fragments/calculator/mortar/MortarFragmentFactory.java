/*
 * Supplies a CalculatorMortarFragment to Dagger. Each get() takes a Fragment from the provider and
 * maps it through CalculatorMortarFactory.INSTANCE.asMortarFragment. The static create and
 * provideMortarFragment give direct access to the same steps.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.mortar;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class MortarFragmentFactory implements Factory<CalculatorMortarFragment> {
  private final javax.inject.Provider<Fragment> fragmentProvider;

  public MortarFragmentFactory(javax.inject.Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CalculatorMortarFragment get() {
    return provideMortarFragment(fragmentProvider.get());
  }

  public static MortarFragmentFactory create(javax.inject.Provider<Fragment> fragmentProvider) {
    return new MortarFragmentFactory(fragmentProvider);
  }

  public static CalculatorMortarFragment provideMortarFragment(Fragment fragment) {
    // Dagger's not-null check throws if asMortarFragment yields null, so the binding never
    // provides null.
    return Preconditions.checkNotNullFromProvides((CalculatorMortarFactory.INSTANCE.asMortarFragment(fragment)));
  }
}
