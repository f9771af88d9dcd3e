package com.seltaro.galbeza.calculator.fragments.calculator.heater;

import dagger.internal.Preconditions;
import dagger.internal.b_2;

public final class HeaterPresenterFactory implements b_2<CalculatorHeaterPresenter> {
  /**
   * Builds the presenter through CalculatorHeaterFactory from the given CalculatorHeaterView.
   */
  public static CalculatorHeaterPresenter provideHeaterPresenter(CalculatorHeaterView heaterFragment) {
    return Preconditions.d((CalculatorHeaterFactory.INSTANCE.createPresenter(heaterFragment)));
  }
}
