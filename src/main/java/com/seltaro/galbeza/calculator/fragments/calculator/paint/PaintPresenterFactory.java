/*
 * Builds a CalculatorPaintPresenter for Dagger from the PaintingStateSource that navigatorProvider
 * supplies. Creation is handed to CalculatorPaintFactory.INSTANCE.createPresenter, and static
 * helpers expose it directly.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.paint;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class PaintPresenterFactory implements Factory<CalculatorPaintPresenter> {
  private final javax.inject.Provider<PaintingStateSource> navigatorProvider;

  public PaintPresenterFactory(javax.inject.Provider<PaintingStateSource> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public CalculatorPaintPresenter get() {
    // No caching: every get() fetches the PaintingStateSource again and asks for another
    // presenter.
    return providePaintPresenter(navigatorProvider.get());
  }

  public static PaintPresenterFactory create(javax.inject.Provider<PaintingStateSource> navigatorProvider) {
    return new PaintPresenterFactory(navigatorProvider);
  }

  public static CalculatorPaintPresenter providePaintPresenter(
      PaintingStateSource navigator) {
    // A null presenter is rejected by Dagger's not-null check with an exception.
    return Preconditions.checkNotNullFromProvides((CalculatorPaintFactory.INSTANCE.createPresenter(navigator)));
  }
}
