package com.seltaro.galbeza.tech.environment.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The calculator that a product links to, read from JSON by its "type" ("Paint", "Wallpaper", ...).
 * Tile, parquet, terrace, paint and wallpaper carry the values that prefill their calculator.
 */
sealed class LinkCalculator : Parcelable {

    @Parcelize
    data class FloorTile(val prefillCharacteristics: FloorTileCharacteristics? = null) : LinkCalculator()

    @Parcelize
    data class Parquet(val prefillCharacteristics: ParquetCharacteristics? = null) : LinkCalculator()

    @Parcelize
    data class Terrace(val prefillCharacteristics: TerraceCharacteristics? = null) : LinkCalculator()

    @Parcelize
    data class Paint(val prefillCharacteristics: PaintingCharacteristics? = null) : LinkCalculator()

    @Parcelize
    data class Wallpaper(val prefillCharacteristics: WallpaperCharacteristics? = null) : LinkCalculator()

    @Parcelize
    class Airflow : LinkCalculator()

    @Parcelize
    class Heater : LinkCalculator()

    @Parcelize
    class Mortar : LinkCalculator()

    @Parcelize
    class Concrete : LinkCalculator()

    @Parcelize
    class Waterpump : LinkCalculator()

    @Parcelize
    class Wirefence : LinkCalculator()

    /**
     * The "type" this calculator is read under (the labels app.json's ConverterFactory gives the subtypes).
     */
    val type: String
        get() = when (this) {
            is FloorTile -> "Tiles"
            is Parquet -> "Floor"
            is Terrace -> "Terrace"
            is Paint -> "Paint"
            is Wallpaper -> "Wallpaper"
            is Airflow -> "Airflow"
            is Heater -> "Heater"
            is Mortar -> "Mortar"
            is Concrete -> "Concrete"
            is Waterpump -> "Waterpump"
            is Wirefence -> "Wirefence"
        }
}
