package com.seltaro.galbeza.calculator.fragments.home;

import java.util.Map;

import app.calculator.CalculatorService;

public final class HomeCalculatorsPresenterFactory implements dagger.internal.Factory<HomeCalculatorsPresenter> {
  /**
   * Builds the home presenter from the view and the calculator services keyed by string.
   */
  public static HomeCalculatorsPresenter provide(HomeCalculatorsView view,
      Map<String, CalculatorService> calculatorHashMap) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(HomeFragmentFactory.INSTANCE.createPresenter(view, calculatorHashMap));
  }
}
