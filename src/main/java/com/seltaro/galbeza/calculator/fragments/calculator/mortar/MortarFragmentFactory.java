package com.seltaro.galbeza.calculator.fragments.calculator.mortar;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;
import dagger.internal.b_2;

public final class MortarFragmentFactory implements b_2<CalculatorMortarFragment> {
  /**
   * Provides the mortar fragment by converting the given Fragment through CalculatorMortarFactory.
   */
  public static CalculatorMortarFragment provideMortarFragment(Fragment fragment) {
    return Preconditions.d((CalculatorMortarFactory.instance.asMortarFragment(fragment)));
  }
}
