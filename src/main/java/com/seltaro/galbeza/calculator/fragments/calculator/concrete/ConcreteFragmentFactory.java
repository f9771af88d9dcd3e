package com.seltaro.galbeza.calculator.fragments.calculator.concrete;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;
import dagger.internal.b_2;

public final class ConcreteFragmentFactory implements b_2<CalculatorConcreteFragment> {
  /**
   * Provides the concrete fragment by converting the given Fragment through
   * CalculatorConcreteFactory.
   */
  public static CalculatorConcreteFragment provideConcreteFragment(Fragment fragment) {
    return Preconditions.d((CalculatorConcreteFactory.INSTANCE.asCalculatorConcreteFragment(fragment)));
  }
}
