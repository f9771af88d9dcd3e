/*
 * Supplies a ScannerActivity to Dagger from an Activity provider. get reads the provider on each
 * call and passes the result through provide to ScannerModule.INSTANCE.provideScannerActivity.
 */
package com.seltaro.galbeza.scanner;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScannerActivityFactory implements Factory<ScannerActivity> {
    private final javax.inject.Provider<Activity> activityProvider;

    public ScannerActivityFactory(javax.inject.Provider<Activity> activityProvider) {
      this.activityProvider = activityProvider;
    }

    @Override
    public ScannerActivity get() {
      // Reads the provider on every call; this class itself caches nothing.
      return provide(activityProvider.get());
    }

    /**
     * Static form of the constructor; it keeps the provider without reading it.
     */
    public static ScannerActivityFactory create(javax.inject.Provider<Activity> activityProvider) {
      return new ScannerActivityFactory(activityProvider);
    }


    /**
     * Delegates to ScannerModule.INSTANCE. The result passes through
     * Preconditions.checkNotNullFromProvides.
     */
    public static ScannerActivity provide(Activity activity) {
        return Preconditions.checkNotNullFromProvides(ScannerModule.INSTANCE.provideScannerActivity(activity));
    }
}
