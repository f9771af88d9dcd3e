package com.seltaro.galbeza.scanner.ui;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class BarcodeScannerViewModelNameProvider implements Factory<String> {
  /**
   * Passes BarcodeScannerViewModelName's class name through Preconditions.d and returns the
   * result.
   */
  public static String provideClassName() {
    return Preconditions.checkNotNullFromProvides(
        BarcodeScannerViewModelName.getClassName());
  }
}
