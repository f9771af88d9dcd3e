package com.seltaro.galbeza.productpage.fragments.samples

import com.seltaro.galbeza.productpage.model.SampleUi
import com.seltaro.galbeza.tech_compose.mvp.base.UiState

/**
 * Screen state holding the sample list, which is null until the view supplies samples.
 */
data class SamplesDetailsState(val samples: List<SampleUi>? = null) : UiState
