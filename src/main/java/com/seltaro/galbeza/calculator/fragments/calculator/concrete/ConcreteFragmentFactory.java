package com.seltaro.galbeza.calculator.fragments.calculator.concrete;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ConcreteFragmentFactory implements Factory<CalculatorConcreteFragment> {
  /**
   * Provides the concrete fragment by converting the given Fragment through
   * CalculatorConcreteFactory.
   */
  public static CalculatorConcreteFragment provideConcreteFragment(Fragment fragment) {
    return Preconditions.checkNotNullFromProvides((CalculatorConcreteFactory.INSTANCE.asCalculatorConcreteFragment(fragment)));
  }
}
