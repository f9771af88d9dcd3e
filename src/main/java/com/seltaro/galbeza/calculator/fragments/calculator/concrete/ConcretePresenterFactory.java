package com.seltaro.galbeza.calculator.fragments.calculator.concrete;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ConcretePresenterFactory implements Factory<CalculatorConcretePresenter> {
  /**
   * Builds the presenter through CalculatorConcreteFactory from the given
   * CalculatorConcreteContract.
   */
  public static CalculatorConcretePresenter provideConcretePresenter(
      CalculatorConcreteContract concreteFragment) {
    return Preconditions.checkNotNullFromProvides((CalculatorConcreteFactory.INSTANCE.createPresenter(concreteFragment)));
  }
}
