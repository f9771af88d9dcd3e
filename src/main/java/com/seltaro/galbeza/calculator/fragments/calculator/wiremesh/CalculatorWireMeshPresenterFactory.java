/*
 * Builds the wire mesh calculator presenter. It takes a view from the injected provider and passes
 * it to CalculatorWireMeshHelper.createPresenter. Each get() fetches the view again and calls
 * provide.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.wiremesh;

public final class CalculatorWireMeshPresenterFactory implements dagger.internal.Factory<CalculatorWireMeshPresenter> {
  private final javax.inject.Provider<CalculatorWireMeshView> viewProvider;

  public CalculatorWireMeshPresenterFactory(javax.inject.Provider<CalculatorWireMeshView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public CalculatorWireMeshPresenter get() {
    return provide(viewProvider.get());
  }

  public static CalculatorWireMeshPresenterFactory create(javax.inject.Provider<CalculatorWireMeshView> viewProvider) {
    return new CalculatorWireMeshPresenterFactory(viewProvider);
  }

  public static CalculatorWireMeshPresenter provide(CalculatorWireMeshView view) {
    // If createPresenter returns null, a NullPointerException is thrown here instead of null being
    // handed out.
    return dagger.internal.Preconditions.checkNotNullFromProvides(CalculatorWireMeshHelper.INSTANCE.createPresenter(view));
  }
}
