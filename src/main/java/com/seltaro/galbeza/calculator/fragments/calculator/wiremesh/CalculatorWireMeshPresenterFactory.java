package com.seltaro.galbeza.calculator.fragments.calculator.wiremesh;

public final class CalculatorWireMeshPresenterFactory implements dagger.internal.b_2<CalculatorWireMeshPresenter> {
  /**
   * Builds the wire mesh presenter for the given view through CalculatorWireMeshHelper.
   */
  public static CalculatorWireMeshPresenter provide(CalculatorWireMeshView view) {
    return dagger.internal.c_2.d(CalculatorWireMeshHelper.INSTANCE.createPresenter(view));
  }
}
