package com.seltaro.galbeza.productpage.fragments.calculators

import com.garleno.designsystem.cma.compose.TypedItem
import com.seltaro.galbeza.tech.environment.model.calculator.model.Calculator
import com.seltaro.galbeza.tech_compose.mvp.base.UiState

/**
 * State for CalculationsModalBottomSheet
 *
 * @property items is list of [Calculator] items
 */
internal data class CalculationsState(
    val items: List<TypedItem<Calculator>> = emptyList()
) : UiState
