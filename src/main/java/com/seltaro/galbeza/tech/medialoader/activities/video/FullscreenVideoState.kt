/*
 * Empty UI state for the fullscreen video screen; it holds no fields.
 */
package com.seltaro.galbeza.tech.medialoader.activities.video

import com.seltaro.galbeza.tech_compose.mvp.base.UiState

class FullscreenVideoState : UiState
