/*
 * Sealed base for this screen's states, including the initial object and the loaded state.
 */
package com.seltaro.galbeza.productpage.fragments.characteristics.screen

import com.seltaro.galbeza.tech_compose.mvp.base.UiState

sealed class ProductCharacteristicsState : UiState
