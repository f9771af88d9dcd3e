package com.seltaro.galbeza.tech.maintenancemode.ui;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MaintenanceModeActivityProvider implements Factory<MaintenanceModeActivity> {
    /**
     * Throws NullPointerException if the module returns null for this activity.
     */
    public static MaintenanceModeActivity provideMaintenanceModeActivity(Activity activity) {
        return Preconditions.checkNotNullFromProvides(MaintenanceModeModule.INSTANCE.asMaintenanceModeActivity(activity));
    }
}
