/*
 * Declares the wallpaper kind of Calculation, serializable with kotlinx.serialization.
 */
package com.garleno.calculators.features

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("wallpaper")
data class CalculationWallpaper(
    override val id: Long,
    override val name: String,
    override val updateTime: Long,
    override val params: CalculationWallpaperParams,
) : Calculation()
