package com.seltaro.galbeza.scanner.ui;

/**
 * Hilt_BarcodeScannerFragment casts generatedComponent() to this type, so that object must implement it.
 */
public interface BarcodeScannerComponent {

    // BarcodeScannerFragment injection
    void injectFragment(BarcodeScannerFragment fragment);

}
