/*
 * Immutable screen state; variant stays null until the presenter copies it from the view.
 */
package com.seltaro.galbeza.productpage.fragments.variant

import com.seltaro.galbeza.productpage.model.VariantUi
import com.seltaro.galbeza.tech_compose.mvp.base.UiState

data class VariantDetailsFragmentState(
    val variant: VariantUi? = null
) : UiState
