/*
 * Builds the home calculators presenter from a view and a map of CalculatorService objects keyed
 * by String, and hands both to HomeFragmentFactory.createPresenter. Each get() takes fresh values
 * from both providers and goes through the static provide, so injection and direct calls share one
 * path.
 */
package com.seltaro.galbeza.calculator.fragments.home;

import java.util.Map;

import app.calculator.CalculatorService;

public final class HomeCalculatorsPresenterFactory implements dagger.internal.Factory<HomeCalculatorsPresenter> {
  private final javax.inject.Provider<HomeCalculatorsView> viewProvider;
  /**
   * Provides the String-keyed map of calculator services, which is passed whole to the presenter.
   */
  private final javax.inject.Provider<Map<String, CalculatorService>> calculatorHashMapProvider;

  public HomeCalculatorsPresenterFactory(javax.inject.Provider<HomeCalculatorsView> viewProvider, javax.inject.Provider<Map<String, CalculatorService>> calculatorHashMapProvider) {
    this.viewProvider = viewProvider;
    this.calculatorHashMapProvider = calculatorHashMapProvider;
  }

  @Override
  public HomeCalculatorsPresenter get() {
    // The view is fetched before the map; both must come from the component graph that holds these
    // providers.
    return provide(viewProvider.get(), calculatorHashMapProvider.get());
  }

  public static HomeCalculatorsPresenterFactory create(javax.inject.Provider<HomeCalculatorsView> viewProvider, javax.inject.Provider<Map<String, CalculatorService>> calculatorHashMapProvider) {
    return new HomeCalculatorsPresenterFactory(viewProvider, calculatorHashMapProvider);
  }

  public static HomeCalculatorsPresenter provide(HomeCalculatorsView view,
      Map<String, CalculatorService> calculatorHashMap) {
    // If createPresenter returns null, a NullPointerException is thrown here instead of null being
    // handed out.
    return dagger.internal.Preconditions.checkNotNullFromProvides(HomeFragmentFactory.INSTANCE.createPresenter(view, calculatorHashMap));
  }
}
