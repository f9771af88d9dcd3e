/*
 * Hilt providers for the maintenance screen. One casts the activity component's Activity to
 * MaintenanceModeActivity, and the other builds the presenter around a MaintenanceModeView.
 */
package com.seltaro.galbeza.tech.maintenancemode.ui

import android.app.Activity
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@InstallIn(ActivityComponent::class)
@Module
internal object MaintenanceModeModule {

    @Provides
    fun asMaintenanceModeActivity(activity: Activity) = activity as MaintenanceModeActivity

    @Provides
    fun createPresenter(view: MaintenanceModeView) = MaintenanceModePresenter(view)
}
