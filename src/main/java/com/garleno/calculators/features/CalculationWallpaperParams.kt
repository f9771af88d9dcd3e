/*
 * Estimates wallpaper needs from optional wall and roll sizes: bands across the wall, whole bands
 * per roll, and rolls to buy. numberOfRoll rounds bands up and bands per roll down before
 * dividing, and calculate rounds each result up to a whole number. A missing input makes every
 * count that depends on it null.
 */
package com.garleno.calculators.features

import com.garleno.calculators.utils.ceil
import kotlin.math.floor

@kotlinx.serialization.Serializable
data class CalculationWallpaperParams(
    val wallLength: Double? = null,
    val wallHeight: Double? = null,
    val rollLength: Double? = null,
    val rollWidth: Double? = null,
    val connectionHeight: Double? = null,
) : CalculationParams() {
    private val numberOfBand: Double?
        get() {
            val wallLength = wallLength
            val wallpaperWidth = rollWidth
            return if (wallLength != null && wallpaperWidth != null) {
                // rollWidth is divided by 100, so it uses a unit one hundredth of wallLength's;
                // wallLength 5 with rollWidth 53 gives about 9.43, reported as 10 bands.
                ceil(wallLength / ceil(wallpaperWidth / 100.0, 2), 2)
            } else {
                null
            }
        }

    private val numberOfBandPerRoll: Double?
        get() {
            // A missing connectionHeight counts as zero.
            val connectionHeight = connectionHeight ?: 0.0
            val wallpaperLength = rollLength
            val wallHeight = wallHeight
            return if (wallpaperLength != null && wallHeight != null) {
                ceil(wallpaperLength / (wallHeight + ceil(connectionHeight / 100, 2)), 2)
            } else {
                null
            }
        }

    private val numberOfRoll: Double?
        get() {
            val numberOfBand = numberOfBand?.let { kotlin.math.ceil(it) }?.toInt()?.toDouble()
            val numberOfBandPerRoll = numberOfBandPerRoll?.let { floor(it) }?.toInt()?.toDouble()
            // Floored bands per roll is 0 when one band is longer than the roll, so null is
            // returned instead of dividing by zero; 10 bands at 4 per roll gives 2.5, reported as
            // 3 rolls.
            return if (numberOfBandPerRoll != null && numberOfBandPerRoll != 0.0 && numberOfBand != null) {
                ceil(numberOfBand / numberOfBandPerRoll, 2)
            } else {
                null
            }
        }

    override fun calculate(): CalculationWallpaperResults {
        // Floored, matching the whole-band count that numberOfRoll divides by.
        val numberOfBandPerRoll = numberOfBandPerRoll?.let { floor(it).toInt() }
        val numberOfBand = numberOfBand?.let { kotlin.math.ceil(it).toInt() }
        val numberOfRoll = numberOfRoll?.let { kotlin.math.ceil(it).toInt() }

        return CalculationWallpaperResults(
            numberOfBandPerRoll = numberOfBandPerRoll,
            numberOfBand = numberOfBand,
            numberOfRoll = numberOfRoll,
        )
    }
}
