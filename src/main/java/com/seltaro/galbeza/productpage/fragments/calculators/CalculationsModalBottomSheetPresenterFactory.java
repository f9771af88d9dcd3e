/*
 * Builds a CalculationsModalBottomSheetPresenter for the dependency graph from a view and a
 * string-keyed map of CalculatorService entries, both taken from providers. The instance get()
 * resolves both providers on every call and forwards to the static get. The static get passes the
 * inputs to CalculationsModalBottomSheetFactory.INSTANCE.createPresenter, so other callers can
 * supply them directly.
 */
package com.seltaro.galbeza.productpage.fragments.calculators;

import java.util.Map;

import app.calculator.CalculatorService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CalculationsModalBottomSheetPresenterFactory implements Factory<CalculationsModalBottomSheetPresenter> {
  private final javax.inject.Provider<CalculationsModalBottomSheetView> _viewProvider;
  private final javax.inject.Provider<Map<String, CalculatorService>> _calculatorsProvider;

  public CalculationsModalBottomSheetPresenterFactory(javax.inject.Provider<CalculationsModalBottomSheetView> _viewProvider, javax.inject.Provider<Map<String, CalculatorService>> _calculatorsProvider) {
    this._viewProvider = _viewProvider;
    this._calculatorsProvider = _calculatorsProvider;
  }

  @Override
  public CalculationsModalBottomSheetPresenter get() {
    return get(_viewProvider.get(), _calculatorsProvider.get());
  }

  public static CalculationsModalBottomSheetPresenterFactory create(javax.inject.Provider<CalculationsModalBottomSheetView> _viewProvider, javax.inject.Provider<Map<String, CalculatorService>> _calculatorsProvider) {
    return new CalculationsModalBottomSheetPresenterFactory(_viewProvider, _calculatorsProvider);
  }

  public static CalculationsModalBottomSheetPresenter get(CalculationsModalBottomSheetView _view,
      Map<String, CalculatorService> _calculators) {
    // If createPresenter returns null, checkNotNullFromProvides throws, so callers never receive a
    // null presenter.
    return Preconditions.checkNotNullFromProvides(CalculationsModalBottomSheetFactory.INSTANCE.createPresenter(_view, _calculators));
  }
}
