/*
 * Immutable home-screen state: a required initial mode, calculator types and backups defaulting to
 * empty lists, and delete and rename dialog statuses starting Hidden.
 */
package com.seltaro.galbeza.calculator.fragments.home

import com.seltaro.galbeza.tech_compose.mvp.base.UiState

data class HomeCalculatorsState(
    val initialMode: DisplayMode,
    val calculatorTypes: List<String> = listOf<String>(),
    val backups: List<BackupCalculation> = listOf<BackupCalculation>(),
    val deleteItemDialogStatus: CalculationState = CalculationState.Hidden,
    val renameItemDialogStatus: CalculationState = CalculationState.Hidden,
) : UiState
