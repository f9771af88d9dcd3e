/*
 * Dagger factory for BarcodeScannerViewModelName's class-name string. get() and the static
 * provideClassName give the same value, and checkNotNullFromProvides throws if that name is null.
 */
package com.seltaro.galbeza.scanner.ui;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class BarcodeScannerViewModelNameProvider implements Factory<String> {

  public BarcodeScannerViewModelNameProvider() {
  }

  @Override
  public String get() {
    return provideClassName();
  }

  public static BarcodeScannerViewModelNameProvider create() {
    return new BarcodeScannerViewModelNameProvider();
  }

  /**
   * Passes BarcodeScannerViewModelName's class name through Preconditions.checkNotNullFromProvides and returns the
   * result.
   */
  public static String provideClassName() {
    return Preconditions.checkNotNullFromProvides(
        BarcodeScannerViewModelName.getClassName());
  }
}
