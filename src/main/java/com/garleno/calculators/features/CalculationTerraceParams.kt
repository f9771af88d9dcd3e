/*
 * Derives terrace material quantities from optional dimensions and a material type, with private
 * getters chaining inputs into area, coverage and blade count, then into clips, screws, joists and
 * geotextile rolls. Each getter returns null as soon as an input it needs is missing, and that
 * null flows into every value built on it. calculate() collects the results, recomputing the
 * getters on each access since nothing is cached.
 */
package com.garleno.calculators.features

import com.garleno.calculators.utils.ceil
import com.garleno.calculators.utils.round
import kotlinx.serialization.Serializable
import kotlin.math.ceil

@Serializable
data class CalculationTerraceParams(
    val terraceLength: Double? = null,
    val terraceWidth: Double? = null,
    val bladeMaterial: MaterialType? = null,
    val bladeLength: Double? = null,
    val bladeWidth: Double? = null,
    val joistLength: Double? = null,
) : CalculationParams() {

    private val terraceArea: Double?
        get() {
            val terraceLength = terraceLength ?: return null
            val terraceWidth = terraceWidth ?: return null

            return ceil(terraceLength * terraceWidth, 2)
        }

    private val joistCount: Int?
        get() {
            val joistRate = bladeMaterial?.joistRate ?: return null
            val terraceLength = terraceLength ?: return null
            val terraceWidth = terraceWidth ?: return null
            val joistLength = joistLength ?: return null

            // Width times joist rate plus one, multiplied by how many joist lengths span the
            // terrace; e.g. width 3, rate 2, length 6, joist 3 gives 7 × 2 = 14.
            return ceil((ceil(terraceWidth, 2) * joistRate + 1) * (ceil(terraceLength, 2) / ceil(joistLength, 2))).toInt()
        }

    private val bladeCount: Int?
        get() {
            val terraceArea = terraceArea ?: return null
            val coverageArea = coverageArea ?: return null

            // Rounds up so a partial blade counts whole; e.g. area 10 over coverage 0.45 is 22.2,
            // giving 23.
            return ceil(terraceArea / coverageArea).toInt()
        }

    private val coverageArea: Double?
        get() {
            val bladeLength = bladeLength ?: return null
            val bladeWidth = bladeWidth ?: return null

            // Width gets 0.6 added before scaling; e.g. length 300, width 14.4 gives 3 × 0.15 =
            // 0.45.
            return ceil(bladeLength, 2) / 100 * ((ceil(bladeWidth, 2) + 0.6) / 100)
        }

    private val geotextileRollCount: Int?
        get() {
            val terraceArea = terraceArea ?: return null

            // Area 60 gives 60 / 25 = 2.4, rounded up to 3 rolls.
            return ceil(terraceArea / 25).toInt()
        }

    private val clipCount: Int?
        get() {
            val clipRate = bladeMaterial?.clipRate ?: return null
            val bladeCount = bladeCount ?: return null
            val bladeLength = bladeLength ?: return null

            // Per-blade clips are length/100 × clipRate plus one, times blade count.
            return ceil((ceil(ceil(bladeLength / 100, 2) * clipRate, 2) + 1) * bladeCount).toInt()
        }

    private val screwCount: Int?
        get() {
            val bladeCount = bladeCount ?: return null
            val bladeLength = bladeLength ?: return null
            val visRate = bladeMaterial?.visRate ?: return null

            // Per-blade count length/100 × visRate plus one is doubled, then multiplied by blade
            // count.
            return ceil((ceil(bladeLength, 2) / 100 * visRate + 1) * 2 * bladeCount).toInt()
        }

    override fun calculate() =
        CalculationTerraceResults(
            terraceArea?.round(2),
            bladeCount,
            clipCount,
            joistCount,
            screwCount,
            geotextileRollCount,
            bladeMaterial,
        )
}
