package com.garleno.calculators.features

import kotlinx.serialization.Serializable
import time.Banner

@Serializable
sealed class Calculation {
    abstract val id: Long
    abstract val name: String
    abstract val updateTime: Long
    abstract val params: CalculationParams

    companion object {
        // The same timestamp serves as both the id and the update time of a new calculation
        fun create(name: String, params: CalculationParams) = when (params) {
            is CalculationParquetParams -> {
                // Only the matching branch runs, so the clock is read once per call.
                val now = Banner.instance.clock().now()
                CalculationParquet(now, name, now, params)
            }
            is CalculationFloorTileParams -> {
                val now = Banner.instance.clock().now()
                CalculationFloorTile(now, name, now, params)
            }
            is CalculationTerraceParams -> {
                val now = Banner.instance.clock().now()
                CalculationTerrace(now, name, now, params)
            }
            is CalculationWallpaperParams -> {
                val now = Banner.instance.clock().now()
                CalculationWallpaper(now, name, now, params)
            }
            is CalculationPaintParams -> {
                val now = Banner.instance.clock().now()
                CalculationPaint(now, name, now, params)
            }
            is CalculationMortarParams -> {
                val now = Banner.instance.clock().now()
                CalculationMortar(now, name, now, params)
            }
            is CalculationConcreteParams -> {
                val now = Banner.instance.clock().now()
                CalculationConcrete(now, name, now, params)
            }
            is CalculationAeratorParams -> {
                val now = Banner.instance.clock().now()
                CalculationAerator(now, name, now, params)
            }
            is CalculationHeaterParams -> {
                val now = Banner.instance.clock().now()
                CalculationHeater(now, name, now, params)
            }
            is CalculationWaterPumpParams -> {
                val now = Banner.instance.clock().now()
                CalculationWaterPump(now, name, now, params)
            }
            is CalculationWireMeshParams -> {
                val now = Banner.instance.clock().now()
                CalculationWireMesh(now, name, now, params)
            }
        }
    }
}
