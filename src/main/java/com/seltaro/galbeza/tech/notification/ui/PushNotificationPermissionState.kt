/*
 * Empty UI state; the screen keeps no state of its own.
 */
package com.seltaro.galbeza.tech.notification.ui

import com.seltaro.galbeza.tech_compose.mvp.base.UiState

class PushNotificationPermissionState : UiState
