package com.garleno.calculators.features

import org.junit.Assert.assertEquals
import org.junit.Test

class CalculationParamsTest {

    @Test
    fun calculatorsWithRequiredInputsRoundAsDocumented() {
        // volume 2.15 * 1.25 * 2.5 = 6.71875 rounded up to 6.72, airflow 8 * 6.72
        assertEquals(CalculationAeratorResults(6.72, 8.0, 53.76),
            CalculationAeratorParams(2.15, 1.25, 2.5, RoomType.Kitchen).calculate())
        // 4 * 3 * 2.5 * 1.2 * 1.5 * (18.91 rounded up to 19.0 + 6.8) = 1393.2 -> 1394
        assertEquals(CalculationHeaterResults(1394),
            CalculationHeaterParams(4.0, 3.0, 2.5, InsulationType.Medium, 18.91).calculate())
        // flow 0.7 + 0.5 = 1.2 takes 0.3: (25 + 3.9 + 30 * 0.3) / 10 = 3.79, floored to 3.7
        assertEquals(CalculationWaterPumpResults(1.2, 3.7),
            CalculationWaterPumpParams(0.7, 0.5, 5.0, 3.9, 10.0, 20.0).calculate())
        // flow 4 still takes 1.9: (20 + 10 * 1.9) / 10
        assertEquals(CalculationWaterPumpResults(4.0, 3.9),
            CalculationWaterPumpParams(2.0, 2.0, 0.0, 0.0, 10.0, 0.0).calculate())
        // lintel: 0.125 * 350 = 43.75, water 0.5 * 43.75 = 21.875 rounded up, sand 87.5, gravel 162.5
        assertEquals(CalculationConcreteResults(43.75, 21.88, 87.5, 162.5),
            CalculationConcreteParams(0.125, ProjectType.Lintel).calculate())
        // brick: 5.625 -> 5.63, 15.0, water 0.375 * 15 * 0.5 = 2.8125 -> 2.82
        assertEquals(CalculationMortarResults(5.63, 15.0, 2.82),
            CalculationMortarParams(0.375, WallType.Brick).calculate())
        // 4 * 2.5 - 1 - 1.5 = 7.5; 2 * 7.5 / 10 * 3 = 4.5 liters; 4.5 / 2.5 = 1.8 -> 2 cans, none without a capacity
        assertEquals(CalculationPaintResults(7.5, 4.5, 2),
            CalculationPaintParams(4.0, 2.5, 1, 1, 2, SupportType.Block, 10.0, 2.5).calculate())
        assertEquals(null, CalculationPaintParams(4.0, 2.5, 1, 1, 2, SupportType.Block, 10.0).calculate().numberOfCans)
        // 11 / 25 -> 1 roll; ceil(4.4) + 1 stakes; (1 + 3) * 2 legs and bars; 3 wires; 3 * 4 tensioners;
        // 11 * 3 * 3 staples; ceil(11 * 1.05 * 3 / 100) wire rolls
        assertEquals(CalculationWireMeshResults(1, 6, 8, 8, 3, 12, 99, 1),
            CalculationWireMeshParams(11.0, 3, 1, 25.0, 1.5, 100.0).calculate())
    }

    @Test
    fun calculatorsWithOptionalInputsLeaveOutWhatTheyCannotCompute() {
        // 5 * 4 * 1.13 = 22.6; 22.6 / 2 -> 12 bundles; 120 x 20 blades are 0.24 each: 94.17 -> 95
        assertEquals(CalculationParquetResults(22.6, 12, 95),
            CalculationParquetParams(5.0, 4.0, ParquetLayingType.StickType, 2.0, 120.0, 20.0).calculate())
        assertEquals(CalculationParquetResults(null, null, null),
            CalculationParquetParams(roomLength = 5.0, layingType = ParquetLayingType.StickType, capacityOfTheBundle = 2.0).calculate())
        // 4 * 3 * 1.1 = 13.2; 13.2 / 0.09 -> 147 tiles; 10 a package -> 15; a zero capacity gives no package count
        assertEquals(CalculationFloorTileResults(13.2, 147, 15),
            CalculationFloorTileParams(4.0, 3.0, FloorTileInstallationType.AlternateType, 30.0, 30.0, 10).calculate())
        assertEquals(CalculationFloorTileResults(13.2, 147, null),
            CalculationFloorTileParams(4.0, 3.0, FloorTileInstallationType.AlternateType, 30.0, 30.0, 0).calculate())
        // area 20; joists (4 * 2.5 + 1) * 5 / 4 = 13.75 -> 14; blades cover 3 * 0.15 = 0.45: 44.4 -> 45;
        // clips (3 * 2.5 + 1) * 45 = 382.5 -> 383; screws (3 * 2.5 + 1) * 2 * 45 = 765; 20 / 25 -> 1 roll
        assertEquals(CalculationTerraceResults(20.0, 45, 383, 14, 765, 1, MaterialType.Wood),
            CalculationTerraceParams(5.0, 4.0, MaterialType.Wood, 300.0, 14.4, 4.0).calculate())
        assertEquals(CalculationTerraceResults(20.0, null, null, null, null, 1, null),
            CalculationTerraceParams(terraceLength = 5.0, terraceWidth = 4.0).calculate())
        // bands 4 / 0.53 = 7.55 -> 8; 10 / (2.5 + 0.64) = 3.19 bands a roll; 8 / 3 = 2.67 -> 3 rolls
        assertEquals(CalculationWallpaperResults(3, 8, 3),
            CalculationWallpaperParams(4.0, 2.5, 10.0, 53.0, 64.0).calculate())
        // a wall higher than the roll gives 10 / 12 = 0.84 band a roll: no whole band (shown as 0) and no roll count
        assertEquals(CalculationWallpaperResults(0, 8, null),
            CalculationWallpaperParams(4.0, 12.0, 10.0, 53.0).calculate())
    }
}
