package com.seltaro.galbeza.productpage.fragments.calculators;

import java.util.Map;

import app.calculator.CalculatorService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CalculationsModalBottomSheetPresenterFactory implements Factory<CalculationsModalBottomSheetPresenter> {
  /**
   * The presenter takes the view and every calculator service keyed by string; the map is passed
   * on as received.
   */
  public static CalculationsModalBottomSheetPresenter get(CalculationsModalBottomSheetView _view,
      Map<String, CalculatorService> _calculators) {
    return Preconditions.checkNotNullFromProvides(CalculationsModalBottomSheetFactory.INSTANCE.createPresenter(_view, _calculators));
  }
}
