/*
 * Type that Hilt_ScannerActivity casts its component to before injecting a ScannerActivity.
 */
package com.seltaro.galbeza.scanner;

public interface ScannerActivityInjector {
    void inject(ScannerActivity activity);
}
