/*
 * Whole-number wallpaper counts; each one is null when its inputs were missing.
 */
package com.garleno.calculators.features

data class CalculationWallpaperResults(
    val numberOfBandPerRoll: Int?,
    val numberOfBand: Int?,
    val numberOfRoll: Int?,
) : CalculationResults()
