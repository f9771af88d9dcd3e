/*
 * Calculation is the serializable sealed base type for saved calculations: each subtype pairs an
 * id, a name and an update time with its own params type. create() checks the runtime type of the
 * given params and wraps them in the matching subtype. It stamps that subtype with the current
 * epoch-millisecond time. The when has no else branch, so it compiles only while its branches
 * cover every subtype of CalculationParams. A new params type therefore needs a new branch here.
 */
package com.garleno.calculators.features

import kotlinx.serialization.Serializable
import kotlinx.datetime.Clock

@Serializable
sealed class Calculation {
    abstract val id: Long
    abstract val name: String
    /**
     * Epoch milliseconds; create() sets it to the same instant as id.
     */
    abstract val updateTime: Long
    /**
     * Each subclass narrows this to its own params type, which is how create() picks the subclass.
     */
    abstract val params: CalculationParams

    companion object {
        // The same timestamp serves as both the id and the update time of a new calculation
        fun create(name: String, params: CalculationParams) = when (params) {
            is CalculationParquetParams -> {
                // The clock is read separately in each branch, so two calculations created within
                // the same millisecond receive the same id.
                val now = Clock.System.now().toEpochMilliseconds()
                CalculationParquet(now, name, now, params)
            }
            is CalculationFloorTileParams -> {
                val now = Clock.System.now().toEpochMilliseconds()
                CalculationFloorTile(now, name, now, params)
            }
            is CalculationTerraceParams -> {
                val now = Clock.System.now().toEpochMilliseconds()
                CalculationTerrace(now, name, now, params)
            }
            is CalculationWallpaperParams -> {
                val now = Clock.System.now().toEpochMilliseconds()
                CalculationWallpaper(now, name, now, params)
            }
            is CalculationPaintParams -> {
                val now = Clock.System.now().toEpochMilliseconds()
                CalculationPaint(now, name, now, params)
            }
            is CalculationMortarParams -> {
                val now = Clock.System.now().toEpochMilliseconds()
                CalculationMortar(now, name, now, params)
            }
            is CalculationConcreteParams -> {
                val now = Clock.System.now().toEpochMilliseconds()
                CalculationConcrete(now, name, now, params)
            }
            is CalculationAeratorParams -> {
                val now = Clock.System.now().toEpochMilliseconds()
                CalculationAerator(now, name, now, params)
            }
            is CalculationHeaterParams -> {
                val now = Clock.System.now().toEpochMilliseconds()
                CalculationHeater(now, name, now, params)
            }
            is CalculationWaterPumpParams -> {
                val now = Clock.System.now().toEpochMilliseconds()
                CalculationWaterPump(now, name, now, params)
            }
            is CalculationWireMeshParams -> {
                val now = Clock.System.now().toEpochMilliseconds()
                CalculationWireMesh(now, name, now, params)
            }
        }
    }
}
