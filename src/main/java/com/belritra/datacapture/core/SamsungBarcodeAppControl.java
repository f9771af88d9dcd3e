/*
 * Holds a camera2 capture request key named "samsung.android.control.setBarcodeApp" with an
 * Integer value. The key is created once when the class loads.
 */
package com.belritra.datacapture.core;

import android.annotation.TargetApi;
import android.hardware.camera2.CaptureRequest;

import org.jetbrains.annotations.NotNull;

public final class SamsungBarcodeAppControl {

    @NotNull
    public static CaptureRequest.Key<Integer> getBarcodeAppKey() {
        return barcodeAppKey;
    }

    @TargetApi(29)
    private static final CaptureRequest.Key<Integer> barcodeAppKey;

    static {
        // CoreInitializer.ensureInitialized() is called before the key is built. Any first use of
        // getBarcodeAppKey therefore triggers it.
        CoreInitializer.ensureInitialized();
        barcodeAppKey = CaptureRequestKeys.createKey("samsung.android.control.setBarcodeApp", int.class);
    }
}
