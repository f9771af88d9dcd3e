package com.seltaro.galbeza.scanner;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScannerActivityFactory implements Factory<ScannerActivity> {
    public ScannerActivityFactory() {
    }

    /**
     * Delegates to ScannerModule.INSTANCE. The result passes through c_2.d.
     */
    public static ScannerActivity provide(Activity activity) {
        return Preconditions.checkNotNullFromProvides(ScannerModule.INSTANCE.provideScannerActivity(activity));
    }
}
