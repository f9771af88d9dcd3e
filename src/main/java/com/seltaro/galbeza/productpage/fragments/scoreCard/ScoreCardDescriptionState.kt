/*
 * Empty UI state, because this screen's presenter holds no data.
 */
package com.seltaro.galbeza.productpage.fragments.scoreCard

import com.seltaro.galbeza.tech_compose.mvp.base.UiState

class ScoreCardDescriptionState : UiState
