package com.seltaro.galbeza.calculator.fragments.calculator.paint;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class PaintPresenterFactory implements Factory<CalculatorPaintPresenter> {
  /**
   * Builds the presenter through CalculatorPaintFactory from the given PaintingStateSource.
   */
  public static CalculatorPaintPresenter providePaintPresenter(
      PaintingStateSource navigator) {
    return Preconditions.checkNotNullFromProvides((CalculatorPaintFactory.INSTANCE.createPresenter(navigator)));
  }
}
