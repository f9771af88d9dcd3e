/*
 * Contract that Hilt_MaintenanceModeActivity.inject casts its component to before injecting.
 */
package com.seltaro.galbeza.tech.maintenancemode.ui;

public interface MaintenanceModeActivityComponent {
    void injectMaintenanceModeActivity(MaintenanceModeActivity activity);
}
