/*
 * Marker UI state with no fields for the presentation screen.
 */
package com.seltaro.galbeza.productpage.fragments.presentation

import com.seltaro.galbeza.tech_compose.mvp.base.UiState

class ProductPresentationState : UiState
