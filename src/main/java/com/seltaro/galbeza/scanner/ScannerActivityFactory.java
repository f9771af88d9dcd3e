package com.seltaro.galbeza.scanner;

import android.app.Activity;

import dagger.internal.b_2;
import dagger.internal.c_2;

public final class ScannerActivityFactory implements b_2<ScannerActivity> {
    public ScannerActivityFactory() {
    }

    /**
     * Delegates to ScannerModule.INSTANCE. The result passes through c_2.d.
     */
    public static ScannerActivity provide(Activity activity) {
        return c_2.d(ScannerModule.INSTANCE.provideScannerActivity(activity));
    }
}
