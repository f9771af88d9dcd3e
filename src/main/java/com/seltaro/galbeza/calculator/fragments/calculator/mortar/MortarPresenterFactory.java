package com.seltaro.galbeza.calculator.fragments.calculator.mortar;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class MortarPresenterFactory implements Factory<CalculatorMortarPresenter> {
  /**
   * Builds the presenter through CalculatorMortarFactory from the given CalculatorMortarIntent.
   */
  public static CalculatorMortarPresenter provideMortarPresenter(
      CalculatorMortarIntent mortarFragment) {
    return Preconditions.checkNotNullFromProvides((CalculatorMortarFactory.instance.createPresenter(mortarFragment)));
  }
}
