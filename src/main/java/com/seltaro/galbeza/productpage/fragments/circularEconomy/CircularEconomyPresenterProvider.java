/*
 * A Dagger factory that produces a CircularEconomyPresenter for the CircularEconomyView its
 * injected provider supplies.
 */
package com.seltaro.galbeza.productpage.fragments.circularEconomy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CircularEconomyPresenterProvider implements Factory<CircularEconomyPresenter> {
  private final javax.inject.Provider<CircularEconomyView> _viewProvider;

  public CircularEconomyPresenterProvider(javax.inject.Provider<CircularEconomyView> _viewProvider) {
    this._viewProvider = _viewProvider;
  }

  @Override
  public CircularEconomyPresenter get() {
    // The view is fetched from its provider on every call, then passed to the static get below.
    return get(_viewProvider.get());
  }

  public static CircularEconomyPresenterProvider create(javax.inject.Provider<CircularEconomyView> _viewProvider) {
    return new CircularEconomyPresenterProvider(_viewProvider);
  }

  /**
   * The presenter is built from the view alone, through the shared factory object.
   */
  public static CircularEconomyPresenter get(CircularEconomyView _view) {
    // A null result from createPresenter is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(CircularEconomyPresenterFactory.INSTANCE.createPresenter(_view));
  }
}
