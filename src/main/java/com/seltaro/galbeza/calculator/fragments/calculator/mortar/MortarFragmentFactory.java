package com.seltaro.galbeza.calculator.fragments.calculator.mortar;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class MortarFragmentFactory implements Factory<CalculatorMortarFragment> {
  /**
   * Provides the mortar fragment by converting the given Fragment through CalculatorMortarFactory.
   */
  public static CalculatorMortarFragment provideMortarFragment(Fragment fragment) {
    return Preconditions.checkNotNullFromProvides((CalculatorMortarFactory.instance.asMortarFragment(fragment)));
  }
}
