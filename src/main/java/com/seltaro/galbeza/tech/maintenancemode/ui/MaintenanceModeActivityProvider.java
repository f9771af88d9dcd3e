/*
 * Dagger factory that supplies the MaintenanceModeActivity. get takes the current Activity from
 * its provider and converts it through MaintenanceModeModule.asMaintenanceModeActivity. A null
 * result makes checkNotNullFromProvides throw instead of being returned.
 */
package com.seltaro.galbeza.tech.maintenancemode.ui;

import android.app.Activity;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class MaintenanceModeActivityProvider implements Factory<MaintenanceModeActivity> {
    private final Provider<Activity> activityProvider;

    public MaintenanceModeActivityProvider(Provider<Activity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public MaintenanceModeActivity get() {
        // Nothing is cached here; each call asks the provider and the module again.
        return provideMaintenanceModeActivity(activityProvider.get());
    }

    public static MaintenanceModeActivity provideMaintenanceModeActivity(Activity activity) {
        return Preconditions.checkNotNullFromProvides(MaintenanceModeModule.INSTANCE.asMaintenanceModeActivity(activity));
    }
}
