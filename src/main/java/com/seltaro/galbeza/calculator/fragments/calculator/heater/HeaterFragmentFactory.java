/*
 * Supplies a CalculatorHeaterFragment to Dagger. Each get() pulls the current Fragment from the
 * provider and converts it with CalculatorHeaterFactory.INSTANCE.toView. The static create and
 * provideHeaterFragment expose the same steps without an instance.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.heater;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class HeaterFragmentFactory implements Factory<CalculatorHeaterFragment> {
  private final javax.inject.Provider<Fragment> fragmentProvider;

  public HeaterFragmentFactory(javax.inject.Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CalculatorHeaterFragment get() {
    return provideHeaterFragment(fragmentProvider.get());
  }

  public static HeaterFragmentFactory create(javax.inject.Provider<Fragment> fragmentProvider) {
    return new HeaterFragmentFactory(fragmentProvider);
  }

  public static CalculatorHeaterFragment provideHeaterFragment(Fragment fragment) {
    // Dagger's not-null check throws if toView returns null, so callers never receive null.
    return Preconditions.checkNotNullFromProvides((CalculatorHeaterFactory.INSTANCE.toView(fragment)));
  }
}
