package com.seltaro.galbeza.calculator.fragments.calculator.heater;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class HeaterPresenterFactory implements Factory<CalculatorHeaterPresenter> {
  /**
   * Builds the presenter through CalculatorHeaterFactory from the given CalculatorHeaterView.
   */
  public static CalculatorHeaterPresenter provideHeaterPresenter(CalculatorHeaterView heaterFragment) {
    return Preconditions.checkNotNullFromProvides((CalculatorHeaterFactory.INSTANCE.createPresenter(heaterFragment)));
  }
}
