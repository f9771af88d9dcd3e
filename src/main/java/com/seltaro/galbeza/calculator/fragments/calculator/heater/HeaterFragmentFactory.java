package com.seltaro.galbeza.calculator.fragments.calculator.heater;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;
import dagger.internal.b_2;

public final class HeaterFragmentFactory implements b_2<CalculatorHeaterFragment> {
  /**
   * Provides the heater fragment by converting the given Fragment through CalculatorHeaterFactory.
   */
  public static CalculatorHeaterFragment provideHeaterFragment(Fragment fragment) {
    return Preconditions.d((CalculatorHeaterFactory.INSTANCE.toHeaterFragment(fragment)));
  }
}
