/*
 * Immutable snapshot of the wallpaper form: the raw input strings, the saved name, the last
 * calculation results and whether the creation dialog is shown.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.wallpaper

import com.garleno.calculators.features.CalculationWallpaperResults
import com.seltaro.galbeza.tech_compose.mvp.base.UiState

data class CalculatorWallpaperState(
    val name: String? = null,

    val wallLength: String? = null,
    val wallHeight: String? = null,
    val rollLength: String? = null,
    val rollWidth: String? = null,
    val connectionHeight: String? = null,
    val results: CalculationWallpaperResults? = null,
    val shouldDisplayDialog: Boolean = false
) : UiState
