/*
 * Empty UI state type, since the loader screen renders nothing from state.
 */
package com.seltaro.galbeza.onboarding.fragments.loader

import com.seltaro.galbeza.tech_compose.mvp.base.UiState

class OnboardingLoaderState : UiState
