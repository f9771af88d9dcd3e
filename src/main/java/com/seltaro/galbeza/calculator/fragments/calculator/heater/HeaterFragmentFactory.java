package com.seltaro.galbeza.calculator.fragments.calculator.heater;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class HeaterFragmentFactory implements Factory<CalculatorHeaterFragment> {
  /**
   * Provides the heater fragment by converting the given Fragment through CalculatorHeaterFactory.
   */
  public static CalculatorHeaterFragment provideHeaterFragment(Fragment fragment) {
    return Preconditions.checkNotNullFromProvides((CalculatorHeaterFactory.INSTANCE.toHeaterFragment(fragment)));
  }
}
