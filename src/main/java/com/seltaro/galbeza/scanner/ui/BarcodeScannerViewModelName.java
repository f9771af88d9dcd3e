/*
 * Returns the fully qualified BarcodeScannerViewModel class name as a string.
 */
package com.seltaro.galbeza.scanner.ui;

public final class BarcodeScannerViewModelName {
  public static String getClassName() {
    return "com.seltaro.galbeza.scanner.ui.BarcodeScannerViewModel";
  }
}
