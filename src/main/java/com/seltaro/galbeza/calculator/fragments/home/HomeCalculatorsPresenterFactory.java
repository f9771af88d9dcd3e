package com.seltaro.galbeza.calculator.fragments.home;

import java.util.Map;

import app.calculator.CalculatorService;

public final class HomeCalculatorsPresenterFactory implements dagger.internal.b_2<HomeCalculatorsPresenter> {
  /**
   * Builds the home presenter from the view and the calculator services keyed by string.
   */
  public static HomeCalculatorsPresenter provide(HomeCalculatorsView view,
      Map<String, CalculatorService> calculatorHashMap) {
    return dagger.internal.c_2.d(HomeFragmentFactory.INSTANCE.createPresenter(view, calculatorHashMap));
  }
}
