package com.seltaro.galbeza.tech.maintenancemode.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MaintenanceModePresenterProvider implements Factory<MaintenanceModePresenter> {
    /**
     * Throws NullPointerException if the module returns no presenter for the view.
     */
    public static MaintenanceModePresenter providePresenter(MaintenanceModeView maintenanceModeView) {
        return Preconditions.checkNotNullFromProvides(MaintenanceModeModule.INSTANCE.createPresenter(maintenanceModeView));
    }
}
