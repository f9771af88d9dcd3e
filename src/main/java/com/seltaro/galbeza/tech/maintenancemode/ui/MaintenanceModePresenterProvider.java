/*
 * Dagger factory for MaintenanceModePresenter. get pulls a MaintenanceModeView from its provider
 * and passes it to MaintenanceModeModule.createPresenter, and a null presenter is rejected by the
 * non-null check.
 */
package com.seltaro.galbeza.tech.maintenancemode.ui;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class MaintenanceModePresenterProvider implements Factory<MaintenanceModePresenter> {
    private final Provider<MaintenanceModeView> maintenanceModeViewProvider;

    public MaintenanceModePresenterProvider(Provider<MaintenanceModeView> maintenanceModeViewProvider) {
        this.maintenanceModeViewProvider = maintenanceModeViewProvider;
    }

    @Override
    public MaintenanceModePresenter get() {
        return providePresenter(maintenanceModeViewProvider.get());
    }

    public static MaintenanceModePresenter providePresenter(MaintenanceModeView maintenanceModeView) {
        // The static form lets callers build a presenter from a view they already hold, without a
        // Provider.
        return Preconditions.checkNotNullFromProvides(MaintenanceModeModule.INSTANCE.createPresenter(maintenanceModeView));
    }
}
