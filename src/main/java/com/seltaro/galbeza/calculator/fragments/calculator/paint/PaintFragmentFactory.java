package com.seltaro.galbeza.calculator.fragments.calculator.paint;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;
import dagger.internal.b_2;

public final class PaintFragmentFactory implements b_2<CalculatorPaintFragment> {
  /**
   * Provides the paint fragment by converting the given Fragment through CalculatorPaintFactory.
   */
  public static CalculatorPaintFragment providePaintFragment(Fragment fragment) {
    return Preconditions.d((CalculatorPaintFactory.INSTANCE.toCalculatorPaintFragment(fragment)));
  }
}
