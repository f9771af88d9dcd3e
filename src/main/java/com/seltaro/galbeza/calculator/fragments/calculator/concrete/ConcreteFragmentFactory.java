/*
 * Supplies a CalculatorConcreteFragment to Dagger. On each get() it takes the current Fragment
 * from the injected provider and passes it to
 * CalculatorConcreteFactory.INSTANCE.asCalculatorConcreteFragment. The static create and
 * provideConcreteFragment let callers build the factory or run the mapping without an instance.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.concrete;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ConcreteFragmentFactory implements Factory<CalculatorConcreteFragment> {
  private final javax.inject.Provider<Fragment> fragmentProvider;

  public ConcreteFragmentFactory(javax.inject.Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CalculatorConcreteFragment get() {
    return provideConcreteFragment(fragmentProvider.get());
  }

  public static ConcreteFragmentFactory create(javax.inject.Provider<Fragment> fragmentProvider) {
    return new ConcreteFragmentFactory(fragmentProvider);
  }

  public static CalculatorConcreteFragment provideConcreteFragment(Fragment fragment) {
    // If the mapping returns null, Dagger's not-null check throws, so no null fragment reaches the
    // graph.
    return Preconditions.checkNotNullFromProvides((CalculatorConcreteFactory.INSTANCE.asCalculatorConcreteFragment(fragment)));
  }
}
