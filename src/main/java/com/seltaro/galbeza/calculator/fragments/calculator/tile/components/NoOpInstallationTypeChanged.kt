/*
 * Singleton callback that receives a FloorTileInstallationType value, ignores it and returns Unit.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.tile.components

import com.garleno.calculators.features.FloorTileInstallationType

internal object NoOpInstallationTypeChanged : (FloorTileInstallationType) -> Unit {
    override fun invoke(it: FloorTileInstallationType) = Unit
}
