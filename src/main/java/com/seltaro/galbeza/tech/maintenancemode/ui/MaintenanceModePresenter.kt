/*
 * Presenter for the maintenance screen; it adds no behaviour beyond BasePresenter.
 */
package com.seltaro.galbeza.tech.maintenancemode.ui

import com.seltaro.galbeza.tech.core.di.BasePresenter

class MaintenanceModePresenter(v: MaintenanceModeView) : BasePresenter<MaintenanceModeView>(v)
