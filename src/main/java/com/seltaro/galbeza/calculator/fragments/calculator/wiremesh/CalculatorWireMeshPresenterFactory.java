package com.seltaro.galbeza.calculator.fragments.calculator.wiremesh;

public final class CalculatorWireMeshPresenterFactory implements dagger.internal.Factory<CalculatorWireMeshPresenter> {
  /**
   * Builds the wire mesh presenter for the given view through CalculatorWireMeshHelper.
   */
  public static CalculatorWireMeshPresenter provide(CalculatorWireMeshView view) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(CalculatorWireMeshHelper.INSTANCE.createPresenter(view));
  }
}
