package com.garleno.calculators.features

import com.garleno.calculators.utils.ceil
import com.garleno.calculators.utils.round
import kotlinx.serialization.Serializable

@Serializable
data class CalculationPaintParams(
    val wallLength: Double,
    val wallHeight: Double,
    val windowCount: Int,
    val doorCount: Int,
    val layerCount: Int,
    val supportType: SupportType,
    val paintYield: Double,
    val canCapacity: Double? = null
) : CalculationParams() {

    override fun calculate(): CalculationPaintResults {
        // wall surface minus openings, rounded up to 2 decimals
        val area = (wallLength * wallHeight - windowCount - doorCount * 1.5).ceil(2)
        // number of layers * area / yield, weighted by the support, rounded to 1 decimal
        val numberOfLiters = (layerCount * area / paintYield.ceil(2) * supportType.ratio).round(1)
        // Null when no can capacity is given; a partial can counts as a whole one, e.g. 2.92 → 3.
        val numberOfCans = canCapacity?.let { (numberOfLiters / it).ceil(0).toInt() }
        return CalculationPaintResults(area, numberOfLiters, numberOfCans)
    }

}
