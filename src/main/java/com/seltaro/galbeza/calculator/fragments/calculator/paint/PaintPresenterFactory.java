package com.seltaro.galbeza.calculator.fragments.calculator.paint;

import dagger.internal.Preconditions;
import dagger.internal.b_2;

public final class PaintPresenterFactory implements b_2<CalculatorPaintPresenter> {
  /**
   * Builds the presenter through CalculatorPaintFactory from the given PaintingStateSource.
   */
  public static CalculatorPaintPresenter providePaintPresenter(
      PaintingStateSource navigator) {
    return Preconditions.d((CalculatorPaintFactory.INSTANCE.createPresenter(navigator)));
  }
}
