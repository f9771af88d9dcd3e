package com.seltaro.galbeza.productpage.fragments.circularEconomy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CircularEconomyPresenterFactory2 implements Factory<CircularEconomyPresenter> {
  /**
   * The presenter is built from the view alone, through the shared factory object.
   */
  public static CircularEconomyPresenter get(CircularEconomyView _view) {
    return Preconditions.checkNotNullFromProvides(CircularEconomyPresenterFactory.INSTANCE.createPresenter(_view));
  }
}
