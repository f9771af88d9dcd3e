/*
 * Sealed serializable base; each concrete subclass implements calculate to produce its results.
 */
package com.garleno.calculators.features

import kotlinx.serialization.Serializable

@Serializable
sealed class CalculationParams {

    abstract fun calculate(): CalculationResults

}
