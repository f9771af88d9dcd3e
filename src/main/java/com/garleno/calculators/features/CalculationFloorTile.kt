/*
 * Serializable calculation record tagged "floor_tile" that pairs an id, a name and an update time
 * with floor-tile parameters.
 */
package com.garleno.calculators.features

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("floor_tile")
data class CalculationFloorTile(
    override val id: Long,
    override val name: String,
    override val updateTime: Long,
    override val params: CalculationFloorTileParams,
) : Calculation()
