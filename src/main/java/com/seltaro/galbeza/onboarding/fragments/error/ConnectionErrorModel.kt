/*
 * Empty UI state for the connection error screen; it carries no data.
 */
package com.seltaro.galbeza.onboarding.fragments.error

import com.seltaro.galbeza.tech_compose.mvp.base.UiState

class ConnectionErrorModel : UiState
