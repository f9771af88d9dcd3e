/*
 * Supplies a CalculatorPaintFragment to Dagger. Each get() reads the current Fragment from the
 * provider and converts it with CalculatorPaintFactory.INSTANCE.toCalculatorPaintFragment. The
 * static create and providePaintFragment do the same without an instance.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.paint;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class PaintFragmentFactory implements Factory<CalculatorPaintFragment> {
  private final javax.inject.Provider<Fragment> fragmentProvider;

  public PaintFragmentFactory(javax.inject.Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CalculatorPaintFragment get() {
    return providePaintFragment(fragmentProvider.get());
  }

  public static PaintFragmentFactory create(javax.inject.Provider<Fragment> fragmentProvider) {
    return new PaintFragmentFactory(fragmentProvider);
  }

  public static CalculatorPaintFragment providePaintFragment(Fragment fragment) {
    // If the conversion returns null, Dagger's not-null check throws instead of providing null.
    return Preconditions.checkNotNullFromProvides((CalculatorPaintFactory.INSTANCE.toCalculatorPaintFragment(fragment)));
  }
}
