package com.seltaro.galbeza.calculator.fragments.calculator.concrete;

import dagger.internal.Preconditions;
import dagger.internal.b_2;

public final class ConcretePresenterFactory implements b_2<CalculatorConcretePresenter> {
  /**
   * Builds the presenter through CalculatorConcreteFactory from the given
   * CalculatorConcreteContract.
   */
  public static CalculatorConcretePresenter provideConcretePresenter(
      CalculatorConcreteContract concreteFragment) {
    return Preconditions.d((CalculatorConcreteFactory.INSTANCE.createPresenter(concreteFragment)));
  }
}
