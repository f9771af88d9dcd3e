package com.seltaro.galbeza.scanner.ui;

import dagger.internal.Preconditions;
import dagger.internal.b_2;

public final class BarcodeScannerViewModelNameProvider implements b_2<String> {
  /**
   * Passes BarcodeScannerViewModelName's class name through Preconditions.d and returns the
   * result.
   */
  public static String provideClassName() {
    return Preconditions.d(
        BarcodeScannerViewModelName.getClassName());
  }
}
