package com.seltaro.galbeza.calculator.fragments.calculator.paint;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class PaintFragmentFactory implements Factory<CalculatorPaintFragment> {
  /**
   * Provides the paint fragment by converting the given Fragment through CalculatorPaintFactory.
   */
  public static CalculatorPaintFragment providePaintFragment(Fragment fragment) {
    return Preconditions.checkNotNullFromProvides((CalculatorPaintFactory.INSTANCE.toCalculatorPaintFragment(fragment)));
  }
}
