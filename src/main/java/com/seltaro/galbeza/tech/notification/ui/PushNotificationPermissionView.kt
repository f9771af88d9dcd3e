/*
 * View contract for the screen; adds nothing to BaseNavigator.
 */
package com.seltaro.galbeza.tech.notification.ui

import app.base.ui.BaseNavigator

interface PushNotificationPermissionView : BaseNavigator
