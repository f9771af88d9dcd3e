/*
 * Immutable UI state for the concrete calculator: raw text inputs, project type, results and two
 * dialog flags.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.concrete

import com.garleno.calculators.features.CalculationConcreteResults
import com.garleno.calculators.features.ProjectType
import com.seltaro.galbeza.tech_compose.mvp.base.UiState

data class CalculatorConcreteState(
    val name: String? = null,
    val area: String? = null,
    val projectType: ProjectType = ProjectType.values().last(),
    val results: CalculationConcreteResults? = null,
    val shouldDisplaySaveDialog: Boolean = false,
    val shouldDisplayProjectTypeDialog: Boolean = false,
) : UiState
