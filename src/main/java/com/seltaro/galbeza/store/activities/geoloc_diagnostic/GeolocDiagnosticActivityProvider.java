/*
 * Dagger factory that yields a GeolocDiagnosticActivity. Each get() pulls the current Activity
 * from activityProvider and passes it to provideActivity. provideActivity narrows it through
 * GeolocDiagnosticFactory and throws if the result is null.
 */
package com.seltaro.galbeza.store.activities.geoloc_diagnostic;

import android.app.Activity;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class GeolocDiagnosticActivityProvider implements Factory<GeolocDiagnosticActivity> {
    private final javax.inject.Provider<Activity> activityProvider;

    public GeolocDiagnosticActivityProvider(javax.inject.Provider<Activity> activityProvider) {
      this.activityProvider = activityProvider;
    }

    @Override
    public GeolocDiagnosticActivity get() {
      // Nothing is cached here, so every call asks activityProvider again.
      return provideActivity(activityProvider.get());
    }

    public static GeolocDiagnosticActivityProvider create(javax.inject.Provider<Activity> activityProvider) {
      return new GeolocDiagnosticActivityProvider(activityProvider);
    }

    /**
     * Narrows the given Activity through GeolocDiagnosticFactory.castActivity, then passes the
     * result through Preconditions.checkNotNullFromProvides.
     */
    public static GeolocDiagnosticActivity provideActivity(Activity activity) {
        return Preconditions.checkNotNullFromProvides(GeolocDiagnosticFactory.INSTANCE.castActivity(activity));
    }
}
