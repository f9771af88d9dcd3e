/*
 * Contract the maintenance activity implements; it declares no members beyond BaseNavigator's.
 */
package com.seltaro.galbeza.tech.maintenancemode.ui

import app.base.ui.BaseNavigator

interface MaintenanceModeView : BaseNavigator
