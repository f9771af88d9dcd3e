package com.seltaro.galbeza.calculator.fragments.calculator.mortar;

import dagger.internal.Preconditions;
import dagger.internal.b_2;

public final class MortarPresenterFactory implements b_2<CalculatorMortarPresenter> {
  /**
   * Builds the presenter through CalculatorMortarFactory from the given CalculatorMortarIntent.
   */
  public static CalculatorMortarPresenter provideMortarPresenter(
      CalculatorMortarIntent mortarFragment) {
    return Preconditions.d((CalculatorMortarFactory.instance.createPresenter(mortarFragment)));
  }
}
